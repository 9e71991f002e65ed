/*
 * Takes an image path from the launching intent's "path" extra, put there by start, and has Glide
 * load it into the layout's image view.
 */
package cylanor.chase.employee.mychat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import cylanor.chase.employee.GlideApp
import cylanor.chase.employee.R

/**
 * Shows the image of a chat message, tapped in the conversation, full screen.
 */
class ChatPreviewActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_chat_preview)
        // getStringExtra returns null when the extra is absent, and that null is passed straight
        // to load.
        GlideApp.with(this).load(intent.getStringExtra("path")).into(findViewById<ImageView>(R.id.image))
    }

    companion object {
        fun start(context: Context, path: String?) =
            context.startActivity(Intent(context, ChatPreviewActivity::class.java).putExtra("path", path))
    }
}
