package li.yapp.sdk.features.auth.presentation.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * The member authentication's own screen: a full-screen container that the sign-in flow is shown
 * in; its close button ends it.
 */
class YLAuthActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }

    companion object
}
