/*
 * Compose screen for one video list. The view model is built by an injected assisted factory with
 * the list id taken from the tab link, and onViewCreated starts the load. The content collects the
 * view model's videoData and isError flows. Each row opens the detail screen with its content id
 * and this list's API url, and reloadData and the retry button both go through preparePlayer.
 */
package li.yapp.sdk.features.video.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import coil.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel
import javax.inject.Inject

/**
 * Video list screen: the videos of the list its link names (its last path segment), with their
 * thumbnails; a tap opens the video's detail (VideoDetailRedirect). A failed load offers a retry.
 */
@AndroidEntryPoint
class YLVideoFragment : Hilt_YLVideoFragment() {
    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject
    lateinit var router: Router

    @Inject
    internal lateinit var viewModelFactory: YLVideoViewModel.Factory

    /**
     * Read from tabbarLink on each access; an href ending in video/42 gives 42, and one without
     * path segments gives an empty id.
     */
    private val listId: String
        get() = Uri.parse(tabbarLink.href).lastPathSegment.orEmpty()

    /**
     * The factory runs only when no YLVideoViewModel exists for this fragment yet, so the id is
     * read once per view model. viewModelFactory, injected on attach, must be set before viewModel
     * is first touched.
     */
    private val viewModel: YLVideoViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(listId) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // collectAsState recomposes whenever either flow emits a new value.
                val data by viewModel.videoData.collectAsState()
                val isError by viewModel.isError.collectAsState()
                // On error the message and retry button are added. The list below is still drawn
                // from the last loaded data, and is empty before the first success.
                if (isError) {
                    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                        Text(stringResource(R.string.reload_data_error_message))
                        Button(onClick = { preparePlayer(null) }) { Text(stringResource(R.string.common_text_reload)) }
                    }
                }
                LazyColumn(Modifier.fillMaxSize()) {
                    // data is null until the first successful load, which gives an empty list.
                    items(data?.contents.orEmpty()) { content ->
                        Row(
                            Modifier.fillMaxWidth().clickable {
                                // Opens the detail with the entry's id and the API url for video/
                                // plus the list id, built from the current context.
                                VideoDetailScreenLauncher.open(
                                    requireActivity(),
                                    content.id,
                                    YLAPIUtil.getUrl(requireContext(), "video/$listId"),
                                )
                            }.padding(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The 96 by 54 dp thumbnail keeps a 16:9 frame; no content description
                            // is given.
                            AsyncImage(model = content.imageUrlString, contentDescription = null, modifier = Modifier.size(96.dp, 54.dp))
                            Text(content.title, Modifier.padding(start = 8.dp))
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preparePlayer(savedInstanceState)
    }

    /** Loads the list (again, from the retry). */
    fun preparePlayer(savedInstanceState: Bundle?) {
        // Every call starts another load; the shown list is replaced only when one succeeds.
        viewModel.requestList()
    }

    override fun reloadData() = preparePlayer(null)

    companion object
}
