// Stand-in for the Xarvis offerwall SDK's activity: the host whose fragment manager takes the offerwall's dialogs.
package kr.evtano.xarvis.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

class OfferwallActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}
