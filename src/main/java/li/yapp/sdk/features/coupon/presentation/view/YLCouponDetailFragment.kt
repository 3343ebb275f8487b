/*
 * Shows one coupon and lets the user use it. The view model is built on first access, with a
 * repository over the injected service and manager and the screen's link. onViewCreated binds the
 * image, texts, used label and use button to the view model's feed, coupon and failure streams,
 * then asks it to load. Button taps go to viewModel.useCoupon.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/**
 * Screen showing one coupon, with the button that uses it (hidden once it is used up).
 */
@AndroidEntryPoint
class YLCouponDetailFragment : Hilt_YLCouponDetailFragment() {
    @Inject
    lateinit var router: Router

    @Inject
    lateinit var service: YLService

    @Inject
    lateinit var couponManager: YLCouponManager

    /**
     * Created lazily, so service, couponManager and tabbarLink must be set before viewModel is
     * first read. Here that first read happens in onViewCreated, after the attach-time injection.
     */
    private val viewModel: YLCouponDetailViewModel by viewModels {
        viewModelFactory {
            initializer {
                YLCouponDetailViewModel(
                    YLCouponDetailRepository(YLCouponDetailRemoteDataSource(service), couponManager),
                    couponManager,
                    tabbarLink.href,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_coupon_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout lacks any of these ids.
        val image = view.requireViewById<ImageView>(R.id.image)
        val title = view.requireViewById<TextView>(R.id.title)
        val summary = view.requireViewById<TextView>(R.id.summary)
        val usedLabel = view.requireViewById<View>(R.id.used_label)
        val useButton = view.requireViewById<View>(R.id.use_button)
        useButton.setOnClickListener { viewModel.useCoupon() }
        viewModel.feed.observe(viewLifecycleOwner) { feed ->
            image.loadImage(feed.content?.src)
            title.text = feed.title
            summary.text = feed.summary
        }
        viewModel.coupon.observe(viewLifecycleOwner) { coupon ->
            usedLabel.visibility = if (coupon.isUsedUp) View.VISIBLE else View.GONE
            // A coupon whose countdown has started keeps its button hidden even if uses remain.
            // The start time comes from the device, not from the server's coupon.
            val started = couponManager.countdownStartedAt(coupon.id) > 0
            // For example, with a limit of 2 and no countdown, 1 use shows the button; 2 uses hide
            // it and show the used label.
            useButton.visibility = if (coupon.isUsedUp || started) View.GONE else View.VISIBLE
        }
        // A toast appears only for true values, so a change back to false shows nothing.
        viewModel.useFailed.observe(viewLifecycleOwner) { failed ->
            if (failed) Toast.makeText(requireContext(), R.string.coupon_use_failed, Toast.LENGTH_SHORT).show()
        }
        // Loading starts only once every observer above is attached.
        viewModel.reloadData()
    }
}
