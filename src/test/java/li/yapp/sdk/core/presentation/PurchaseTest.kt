/*
 * Follows purchase, subscribe and restore links of the app-content type from the main screen, and
 * checks the toasts and screens that follow. PlayBillingStandIn records which product counts as
 * bought. Each test first follows a link with nothing recorded, then records premium and follows
 * again.
 */
package li.yapp.sdk.core.presentation

import billing.PlayBillingStandIn
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Purchase and restore links run their redirects through the billing manager. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private val app = AppRun()

    /**
     * The recorded purchase is cleared before closing, so a product bought in one test is not
     * owned in the next.
     */
    @After
    fun stop() {
        PlayBillingStandIn.recordPurchase(null)
        app.close()
    }

    /**
     * Builds an entry of type Router.TYPE_APP_CONTENT for href and routes it from the main screen.
     */
    private fun follow(main: YLMainActivity, href: String) = YLRouter.redirectToActivity(main, YLCommonEntry.makeFakeEntry(YLLink().also {
        it.href = href
        it.type = Router.TYPE_APP_CONTENT
    }))

    /**
     * Starts the app and waits until Home is shown, so links are followed from a main screen that
     * is ready.
     */
    private fun started(): YLMainActivity {
        val main = app.start() as YLMainActivity
        app.await { "Home" in app.texts(main) }
        return main
    }

    @Test
    fun aPurchaseLinkAsksTheStoreWhichAnswersUnpaidUntilTheProductIsBought() {
        val main = started()
        follow(main, "${app.server.url()}purchase/premium")
        // With nothing recorded, the store answers that the product is unpaid, and a toast says
        // so.
        app.await { ShadowToast.getTextOfLatestToast() == main.getString(R.string.billing_message_not_purchased) }

        PlayBillingStandIn.recordPurchase("premium")
        // Once premium is recorded, the subscribe link opens the page named in its url parameter,
        // which here is the photo screen.
        follow(main, "${app.server.url()}subscribe/premium?url=${app.server.url()}photo/sample")
        app.await { app.screen(main) is YLPhotoFragment }
    }

    @Test
    fun aRestoreLinkOpensTheUnlockedContentOnlyWhenTheProductIsOwned() {
        val main = started()
        val restore = "${app.server.url()}restore/premium?url=${app.server.url()}photo/sample"
        follow(main, restore)
        // Restoring with nothing owned shows the nothing-restored toast. Once the product is
        // owned, a restore toasts success and opens the url.
        app.await { ShadowToast.getTextOfLatestToast() == main.getString(R.string.billing_message_nothing_restored) }

        PlayBillingStandIn.recordPurchase("premium")
        follow(main, restore)
        app.await { ShadowToast.getTextOfLatestToast() == main.getString(R.string.billing_message_restored) }
        app.await { app.screen(main) is YLPhotoFragment }
    }
}
