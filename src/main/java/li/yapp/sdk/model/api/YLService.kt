package li.yapp.sdk.model.api

import li.yapp.sdk.core.data.api.ReviewRequestBody
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.point1.data.api.YLMypageJSON
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import retrofit2.http.Path
import retrofit2.http.Query
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.point2.domain.entity.RequestPointCardBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON

/**
 * Retrofit interface of the app's content API, built by NetworkModule.
 */
interface YLService {
    /** The settings of a custom detail (web view) page at [url]. */
    @GET
    suspend fun requestCustomDetail(@Url url: String): li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON

    /** Posts the member's encrypted credentials to the point card login URL; the body is the raw JSON. */
    @POST
    suspend fun requestPointCard(@Url url: String, @Body body: RequestPointCardBody): Response<String>

    /** Logs the member out of the point card. */
    @POST("pointcard/logout")
    suspend fun logoutFromPointCard(): Response<ResponseBody>

    /** The catalog [catalogId] (a grid of products). */
    @GET("catalog/{catalogId}")
    suspend fun getCatalog(@Path("catalogId") catalogId: String): CatalogJSON

    /** The product pages of catalog [catalogId]. */
    @GET("catalog/{catalogId}/detail")
    suspend fun getCatalogDetail(@Path("catalogId") catalogId: String): CatalogDetailJSON

    /** The book list layout at [url]; a failed call comes back as a failed Result (ResultCallAdapterFactory). */
    @GET
    suspend fun requestBookLayout(@Url url: String): Result<YLBookJSON>

    /** The scroll menu (its child screens and settings) at [url]. */
    @GET
    suspend fun requestScrollMenu(@Url url: String): li.yapp.sdk.features.scrollmenu.data.api.ScrollMenuJSON

    /** The book read in the PDF.js reader at [url]; a failed call comes back as a failed Result. */
    @GET
    suspend fun requestPdfJsBook(@Url url: String): Result<li.yapp.sdk.features.ebook.data.api.PdfJsBookJSON>

    /** The page data and reader settings of the book opened in the book reader, at [url]. */
    @GET
    suspend fun requestBookReader(@Url url: String): li.yapp.sdk.features.ebook.data.api.BookReaderJSON

    /** The detail of book [bookId] on bookshelf [functionId]; failures come back as a failed Result. */
    @GET("bookshelf/{functionId}")
    suspend fun requestBookDetail(
        @Path("functionId") functionId: String,
        @Query("id") bookId: String,
    ): Result<YLBookDetailJSON>

    /** The photo frame layout at [url]. */
    @GET
    suspend fun requestPhotoFrameLayout(@Url url: String): YLPhotoFrameJSON

    /** The settings of the point card 1 (my page) screen at its link [shopId]. */
    @GET
    suspend fun requestPointCard1(@Url shopId: String): YLMypageJSON

    /** The photo album [id]. */
    @GET("photo/{id}")
    suspend fun requestPhoto(@Path("id") id: String): YLPhotoJSON

    /** The video list [listId]. */
    @GET("video/{listId}")
    suspend fun requestVideoList(@Path("listId") listId: String): YLVideoJSON

    /** The video feed at [url] (a request path), read for one of its entries. */
    @GET
    suspend fun requestVideoFeed(@Url url: String): YLVideoJSON

    /** The layout of the atom page at [url]. */
    @GET
    suspend fun requestAtomLayout(@Url url: String): AtomLayoutJSON

    /** The data a block loads on its own from [url]: its items. */
    @GET
    suspend fun requestAtomData(@Url url: String): AtomLayoutJSON.Layout.Page.Space.Group.Block

    /** The tab bar settings at [url]. */
    @GET
    suspend fun requestTabbar(@Url url: String): YLTabbarJSON

    /** Signs the member in with [body] (e-mail address and password); answers the member's account. */
    @POST("auth/signin")
    suspend fun signIn(@Body body: Map<String, String>): li.yapp.sdk.features.auth.data.api.AuthSignInJSON

    /** The entries a favorites screen may list, at [url]. */
    @GET
    suspend fun requestFavorites(@Url url: String): li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON

    /** The legal documents at [url]. */
    @GET
    suspend fun requestLegal(@Url url: String): li.yapp.sdk.features.legal.data.api.YLLegalJSON

    /** The notification at [url]: its title and message. */
    @GET
    suspend fun requestNotification(@Url url: String): li.yapp.sdk.features.notification.data.YLNotificationJSON

    /** What makes the app ask for a review, at [url]. */
    @GET
    suspend fun requestReviewTrigger(@Url url: String): li.yapp.sdk.core.data.api.ReviewTriggerJSON

    /**
     * Tells the content server that the signed-in member uses this device; [body] may carry the
     * member's e-mail address. The member is known from the session the client sends.
     */
    @POST("auth/account")
    suspend fun sendAuthAccount(@Body body: Map<String, String>): Response<ResponseBody>

    /** Sends the user's answer to the in-app review dialog to [url]. */
    @POST
    suspend fun sendReview(@Url url: String, @Body body: ReviewRequestBody): Response<ResponseBody>

    /**
     * The animation layout (home) screen [endpoint] (the last path segment of its tab link), with
     * the link's "id" and "sku" query parameters; throws when it can't be read.
     */
    @GET("home/{endpoint}")
    suspend fun requestHomeLayout(
        @Path("endpoint") endpoint: String,
        @Query("id") id: String,
        @Query("sku") page: String,
    ): li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

    /** The health care screen's settings at [url] (its tab link). */
    @GET
    suspend fun requestHealthCare(@Url url: String): li.yapp.sdk.features.healthcare.data.api.HealthCareJSON

    /** A news (PR) detail page at [url], as the raw JSON that YLPrDetailRepository reads. */
    @GET
    suspend fun requestPrDetail(@Url url: String): ResponseBody

    /** The settings of the AR screen at [url] (its link): the images it looks for. */
    @GET
    suspend fun requestARCoreAugmentedImages(@Url url: String): li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON

    /** The picture of an AR image at [url], as it is. */
    @GET
    suspend fun requestARCoreImageFile(@Url url: String): ResponseBody

    /** Likes the news entry whose like link is [url]. */
    @POST
    suspend fun sendPrLike(@Url url: String): Response<ResponseBody>

    /** Takes back the like of the news entry whose like link is [url]. */
    @retrofit2.http.DELETE
    suspend fun deletePrLike(@Url url: String): Response<ResponseBody>

    /** A shop list, or a shop's detail, at [url]. */
    @GET
    suspend fun requestShop(@Url url: String): li.yapp.sdk.features.shop.data.api.YLShopJSON

    /** The shops to check in at near ([latitude], [longitude]), from the GPS check-in at [url]. */
    @GET
    suspend fun requestCheckin(
        @Url url: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
    ): li.yapp.sdk.features.shop.data.api.CheckinJSON

    /** The coupon list at [url], with [queryMap] as its query; it is requested when subscribed to. */
    @GET
    fun requestCouponLayout(
        @Url url: String,
        @retrofit2.http.QueryMap queryMap: Map<String, String>,
    ): io.reactivex.rxjava3.core.Observable<li.yapp.sdk.features.coupon.data.api.YLCouponJSON>

    /** One coupon at [url], with [map] as its query. */
    @GET
    suspend fun requestCouponDetailLayout(
        @Url url: String,
        @retrofit2.http.QueryMap map: Map<String, String>,
    ): li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON

    /** Tells the server that the coupon at [url] is used. */
    @POST
    suspend fun useCoupon(@Url url: String)

    /** The ids of the user's favorites, listed at [url] as a JSON array of strings. */
    @GET
    suspend fun requestFavoriteIds(@Url url: String): List<String>

    /** Adds the entry [id] to the user's favorites kept at [url]. */
    @POST
    suspend fun addFavorite(@Url url: String, @Query("id") id: String): Response<ResponseBody>

    /** Removes the entry [id] from the user's favorites kept at [url]. */
    @retrofit2.http.DELETE
    suspend fun deleteFavorite(@Url url: String, @Query("id") id: String): Response<ResponseBody>

    /** The free-layout (bio) page at [url]. */
    @GET
    suspend fun requestBio(@Url url: String): li.yapp.sdk.features.freelayout.data.api.YLBioJSON

    /** The stamp card list at [url] (the stamp card screen's link). */
    @GET
    suspend fun requestStampcardList(@Url url: String): li.yapp.sdk.features.stampcard.data.api.YLStampcardListJSON

    /** Adds a stamp through the card's stamp link [url]; the answer says whether it was added. */
    @POST
    suspend fun sendStamp(@Url url: String): li.yapp.sdk.features.stampcard.data.api.StampResponse

    /** A page of the EC Connect product list at [url]. */
    @GET
    suspend fun requestEcConnectList(@Url url: String): li.yapp.sdk.features.ecconnect.data.api.YLEcConnectListJSON

    /** The detail of the EC Connect product at [url]. */
    @GET
    suspend fun requestEcConnectDetail(@Url url: String): li.yapp.sdk.features.ecconnect.data.api.YLEcConnectDetailJSON

    /** The EC Connect search screen's parameters at [url]. */
    @GET
    suspend fun requestEcConnectSearch(@Url url: String): li.yapp.sdk.features.ecconnect.data.api.YLEcConnectSearchJSON

    /** The categories of an EC Connect search drill-down at [url]. */
    @GET
    suspend fun requestEcConnectCategories(@Url url: String): li.yapp.sdk.features.ecconnect.data.api.YLEcConnectCategoryJSON

    /** The form (form2) layout at [url]. */
    @GET
    suspend fun requestForm2Layout(@Url url: String): li.yapp.sdk.features.form2.data.api.Form2LayoutJSON

    /** Sends a form's [values] (by field key) to its send [url]. */
    @POST
    suspend fun sendForm2InputValues(@Url url: String, @Body values: Map<String, String>): li.yapp.sdk.features.form2.data.api.Form2SendResponseJSON
}
