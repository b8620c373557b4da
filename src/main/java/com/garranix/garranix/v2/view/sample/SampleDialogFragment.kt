package com.garranix.garranix.v2.view.sample

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garranix.garranix.databinding.DialogSampleBinding
import com.garranix.garranix.v2.base.dialog.BaseDialogFragment
import com.telvilia.ads.tools.dpToPx

class SampleDialogFragment: BaseDialogFragment<DialogSampleBinding>() {

    //설정한 버튼에 의해 동작이 필요 한 경우 사용 한다.
    var callback: ((String) -> Unit)? = null

    private fun onLeftButtonClick(view: View) {
        //닫기 버튼 클릭 시 다이얼로그 종료
        dismiss()
    }

    /**
     * This button only reports "RightButton" and leaves the dialog open. Closing it is up to the
     * caller.
     */
    private fun onRightButtonClick(view: View) {
        //우측 버튼 클릭 시 callback을 통해 반환 처리
        callback?.invoke("RightButton")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dropping the callback on dismiss releases whatever the lambda captured. A caller that
        // shows this dialog again must set the callback again.
        callback = null
    }

    /**
     * 1. 해당 클래스에서 setBinding을 통해 viewBinding(xml)을 생성해 준다.
     * 2. onCreateView를 통해 Binding시 View에서 설정 해야 할 내용을 셋팅한다.
     */
    override fun DialogSampleBinding.onCreateView(view: View) {
        tvSampleLeftButton.apply {
            text = "닫기"
            setOnClickListener {
                onLeftButtonClick(it)
            }
        }

        tvSampleRightButton.apply {
            text = "스낵바"
            setOnClickListener {
                onRightButtonClick(it)
            }
        }

        //다이얼로그 바깥 선택시 처리
        isCancelable = true
    }

    override fun setBinding(layoutInflater: LayoutInflater): DialogSampleBinding {
        return DialogSampleBinding.inflate(layoutInflater)
    }

    /**
     * The size is applied on every resume. 300 dp is converted to pixels for the current screen
     * density, and the height follows the content.
     */
    override fun onResume() {
        super.onResume()

        /**
         * Dialog의 Width는 300dp, Height는 내용에 맞게 지정한다.
         */
        initDialogViewSize(
            requireContext().dpToPx(300),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

}
