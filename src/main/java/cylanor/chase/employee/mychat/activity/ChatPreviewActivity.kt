package cylanor.chase.employee.mychat.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cylanor.chase.employee.R

/**
 * Shows a fixed layout only; it reads nothing from the launching Intent.
 */
class ChatPreviewActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_chat_preview)
    }
}
