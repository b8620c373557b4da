// Stand-in for the Xarvis offerwall SDK's activity: hosts the offerwall fragment.
package kr.evtano.xarvis.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import kr.evtano.xarvis.OfferwallFragment

class OfferwallActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(container.id, OfferwallFragment()).commit()
        }
    }
}
