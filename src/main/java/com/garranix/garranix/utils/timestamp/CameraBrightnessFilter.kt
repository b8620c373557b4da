/*
 * Scales every camera-preview pixel by a brightness uniform, as a fragment-shader filter for
 * CameraView. The value is stored through setParameter1, clamped to 0..2. Its uniform location is
 * looked up in onCreate and the value is uploaded every frame in onPreDraw, so onCreate must run
 * before drawing.
 */
package com.garranix.garranix.utils.timestamp

import android.opengl.GLES20
import com.otaliastudios.cameraview.filter.BaseFilter
import com.otaliastudios.cameraview.filter.OneParameterFilter

class CameraBrightnessFilter : BaseFilter(), OneParameterFilter {

    private val fragmentShader = "" +
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "uniform float brightness;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "  vec4 color = texture2D(sTexture, vTextureCoord);\n" +
            "  gl_FragColor = brightness * color;\n" +
            "}\n"

    /**
     * Reset to -1 in onDestroy; GL ignores uniform uploads to location -1.
     */
    private var brightnessHandle = -1

    /**
     * The setter clamps the value, so 2.5 becomes 2 and -1 becomes 0.
     */
    private var brightness: Float = 1F // 0..2

        set(value) { field = if (value < 0) 0F else if (value > 2) 2F else value }

    override fun getFragmentShader() = fragmentShader


    override fun onCreate(programHandle: Int) {
        super.onCreate(programHandle)
        brightnessHandle = GLES20.glGetUniformLocation(programHandle, "brightness")
    }


    override fun onDestroy() {
        super.onDestroy()
        brightnessHandle = -1
    }


    override fun onPreDraw(timestampUs: Long, transformMatrix: FloatArray) {
        super.onPreDraw(timestampUs, transformMatrix)

        // Values below 0.3 are drawn as 0.3, while getParameter1 still reports the stored value,
        // for example 0.1.
        val brighterBrightness = if (brightness < 0.3f) 0.3f else brightness

        GLES20.glUniform1f(brightnessHandle, brighterBrightness)
    }


    override fun setParameter1(value: Float) { brightness = value }
    override fun getParameter1() = brightness
}
