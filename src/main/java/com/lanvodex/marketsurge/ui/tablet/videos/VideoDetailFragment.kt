/*
 * Plays one webinar video in a JW Player view and shows its details, coaches and a share action.
 * newInstance puts the bean in the arguments and onCreate reads it back. onViewCreated then builds
 * a single-item playlist whose start time comes from the stored remaining time. A fullscreen
 * handler switches the player between a fixed-size box and the full screen, hiding the host's
 * bottom bar and the system bars while it is full screen. When the view is destroyed, the
 * remaining time is worked out from the player position, written to the bean and reported through
 * videoCloseCallback.
 */
package com.lanvodex.marketsurge.ui.tablet.videos

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.data.model.WebinarsBean
import com.lanvodex.marketsurge.databinding.TabletVideoDetailCoachesLayoutBinding
import com.lanvodex.marketsurge.databinding.TabletVideoLayoutBinding
import com.lanvodex.marketsurge.ui.MainActivity
import com.lanvodex.marketsurge.ui.tablet.common.isNotTouchInView
import com.lanvodex.marketsurge.utils.SystemUtil
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.LevelsChangedEvent
import com.jwplayer.pub.api.events.ReadyEvent
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.jwplayer.pub.api.fullscreen.FullscreenHandler
import com.jwplayer.pub.api.media.playlists.PlaylistItem
import java.math.BigDecimal

class VideoDetailFragment : Fragment(), MainActivity.MyOnTouchListener {

    private lateinit var binding: TabletVideoLayoutBinding
    private var jwPlayer: JWPlayer? = null
    private var webinarsBean: WebinarsBean.DataBean.CommonWebinarsBean? = null
    /**
     * Set by the host before the fragment is shown and called from saveVideoWatchTime with the
     * webinar id, the title and the remaining time as a whole-number string.
     */
    var videoCloseCallback: ((webinarId: String?, title: String?, timeLeft: String?) -> Unit)? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bean here gives the player an empty item that starts at 0, and no coach rows are
        // added.
        webinarsBean = arguments?.getParcelable(PASS_WEBINARS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.tablet_video_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlayView(webinarsBean)
    }

    private fun setupPlayView(webinarsBean: WebinarsBean.DataBean.CommonWebinarsBean?) {
        val videoId = webinarsBean?.videoId
        val videoTitle = webinarsBean?.videoTitle
        val videoImageUrl = webinarsBean?.videoImageURL
        val videoFileUrl = webinarsBean?.videoFileURL
        val playlistItem: PlaylistItem = PlaylistItem.Builder()
            .mediaId(videoId)
            .image(videoImageUrl)
            .title(videoTitle)
            .file(videoFileUrl)
            .startTime(getVideoStartTime(webinarsBean))
            .build()
        val playlistItems = arrayListOf(playlistItem)
        val playerConfig = PlayerConfig.Builder()
            .playlist(playlistItems)
            .build()
        // The player is tied to viewLifecycleOwner, so it follows the view and is set up again
        // each time the view is recreated.
        jwPlayer = binding.playerView.getPlayer(viewLifecycleOwner)?.apply {
            setup(playerConfig)
        }
        jwPlayer?.fullscreenHandler = object : FullscreenHandler {
            override fun onFullscreenRequested() {
                // The bottom nav bar and the system bars are hidden before the player is stretched
                // to fill its parent with no top margin.
                hideSystemUI()
                (activity as MainActivity).setupTabletBottomNavBarVisibility(View.GONE)
                (binding.playerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    topMargin = 0
                }.let {
                    binding.playerView.layoutParams = it
                }
            }

            override fun onFullscreenExitRequested() {
                (activity as MainActivity).setupTabletBottomNavBarVisibility(View.VISIBLE)
                (binding.playerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Restores the fixed inline size and margin, and the system bars are shown
                    // again only after the layout is back.
                    width = SystemUtil.dp2px(641f)
                    height = SystemUtil.dp2px(342f)
                    topMargin = SystemUtil.dp2px(10f)
                }.let {
                    binding.playerView.layoutParams = it
                }
                showSystemUI()
            }

            override fun onAllowFullscreenPortraitChanged(allowFullscreen: Boolean) {}

            override fun onAllowRotationChanged(allowRotation: Boolean) {}

            override fun setUseFullscreenLayoutFlags(useFullscreenLayoutFlags: Boolean) {}

            override fun updateLayoutParams(layoutParams: ViewGroup.LayoutParams?) {}
        }
        // Each time the available quality levels change, playback is started again.
        jwPlayer?.addListener(EventType.LEVELS_CHANGED,
            object: VideoPlayerEvents.OnLevelsChangedListener {
                override fun onLevelsChanged(levelsChangedEvent: LevelsChangedEvent) {
                    jwPlayer?.play()
                }
            })

        jwPlayer?.addListener(EventType.READY,
            object : VideoPlayerEvents.OnReadyListener {
                override fun onReady(readyEvent: ReadyEvent?) {
                    binding.progress.visibility = View.GONE
                }
            })

        binding.videoDetailClose.setOnClickListener {
            // Closing goes through the activity's back handling rather than removing the fragment
            // directly.
            activity?.onBackPressed()
        }

        binding.videoShare.setOnClickListener {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, webinarsBean?.webinarURL)
                putExtra(Intent.EXTRA_SUBJECT, webinarsBean?.title)
                type = "text/plain"
            }

            startActivity(Intent.createChooser(shareIntent, webinarsBean?.videoTitle))
        }

        // Each coach row is inflated unattached and then inserted at its index, so the rows keep
        // the list order.
        webinarsBean?.coaches?.forEachIndexed { index: Int, webinarsCoachesBean: WebinarsBean.DataBean.CommonWebinarsBean.CoachesBean ->
            val coachesLinearLayout = TabletVideoDetailCoachesLayoutBinding.inflate(
                LayoutInflater.from(requireActivity()), binding.coachesAuthorContainer, false
            )
            coachesLinearLayout.coaches = webinarsCoachesBean
            binding.coachesAuthorContainer.addView(coachesLinearLayout.root, index)
        }

        binding.webinarsBean = webinarsBean
    }

    private fun hideSystemUI() {
        // Lets content draw under the bars and hides both the status and navigation bars; with the
        // immersive flag they stay hidden until the user swipes from an edge.
        activity?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    private fun showSystemUI() {
        activity?.window?.decorView?.systemUiVisibility = 0
    }

    /**
     * 保存剩余观看时间并通过回调通知
     */
    private fun saveVideoWatchTime(webinarsBean: WebinarsBean.DataBean.CommonWebinarsBean?) {
        // The remaining time is the duration minus the player position, rounded half up to a whole
        // number. For example, duration "600" and position 449.4 give 150.6, which is stored as
        // "151". An empty duration counts as 0, a missing position counts as 0, and a position
        // past the duration gives a negative value.
        val videoDuration = if (webinarsBean?.duration.isNullOrEmpty()) 0.0 else webinarsBean?.duration?.toDouble()!!
        val position = jwPlayer?.position
        BigDecimal(videoDuration - (position ?: 0.0)).setScale(0, BigDecimal.ROUND_HALF_UP)
            .toPlainString().run {
                webinarsBean?.timeLeft = this
                videoCloseCallback?.invoke(
                    webinarsBean?.webinarId,
                    webinarsBean?.title,
                    this
                )
            }
    }

    /**
     * 获取存储的观看时间
     */
    private fun getVideoStartTime(webinarsBean: WebinarsBean.DataBean.CommonWebinarsBean?): Double {
        val watchTime = if (webinarsBean?.timeLeft.isNullOrEmpty()) 0.0 else webinarsBean?.timeLeft?.toDouble()!!
        val duration = if (webinarsBean?.duration.isNullOrEmpty()) 0.0 else webinarsBean?.duration?.toDouble()!!
        return if (watchTime > 0.0) duration - watchTime  else 0.0
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).registerMyOnTouchListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Playback stops whenever the page leaves the foreground. Removing the touch listener
        // means outside touches close the page only while it is resumed.
        jwPlayer?.pause()
        (activity as MainActivity).unregisterMyOnTouchListener()
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView, so the remaining time is saved and sent each time
        // the view goes away.
        saveVideoWatchTime(webinarsBean)
        super.onDestroyView()
    }

    /**
     * A finger-down outside the detail panel clicks the close button. The event is never consumed,
     * because false is always returned.
     */
    override fun onTouch(ev: MotionEvent?): Boolean {
        ev?.apply {
            if (action == MotionEvent.ACTION_DOWN && isNotTouchInView(
                    ev,
                    binding.videoDetail
                ).also { result ->
                    if (result) binding.videoDetailClose.callOnClick()
                }) {
            }
        }
        return false
    }

    companion object {
        const val PASS_WEBINARS = "webinarsBean"

        /**
         * The bean is stored as a Parcelable under PASS_WEBINARS, which is the key onCreate reads.
         */
        fun newInstance(webinarsBean: WebinarsBean.DataBean.CommonWebinarsBean?) =
            VideoDetailFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable(PASS_WEBINARS, webinarsBean)
                }
                arguments = bundle
            }
    }
}
