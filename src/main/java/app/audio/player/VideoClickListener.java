/*
 * The video fragment makes one listener per view, each with a fixed code. The tab codes restyle
 * the three tab labels through selectTab, show or hide the search badge and the sort button, and
 * put a new child fragment in the fragment's container. The search code flips castEnabled and
 * swaps the badge icon.
 */
package app.audio.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralledor.audio.video.player.view.fragment.AllVideosFragment;
import com.ralledor.audio.video.player.view.fragment.PlaylistFragment;
import com.ralledor.audio.video.player.view.fragment.SearchFragment;
import com.ralledor.audio.video.player.view.fragment.VideoFolderFragment;
import com.ralledor.audio.video.player.view.fragment.VideoFragment;

import app.binding.LottieCardBinding;

/**
 * Click handler for the video tab, the counterpart of AudioTabClickListener. 0 is the home icon,
 * 1 toggles between search and the full list, 2 to 4 select the All, Folders and Playlists tabs
 * (btnPlaylist holds the folders tab and btnFolder the playlists tab), and 5 is the cast icon.
 */
public final class VideoClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; each view gets its own listener.
     */
    public final int code;
    public final VideoFragment fragment;

    public VideoClickListener(VideoFragment videoFragment, int i) {
        this.code = i;
        this.fragment = videoFragment;
    }

    /** The selected tab gets background 2131232051 and text colour 2131100511, the others 2131231623 and 2131099824. */
    private void selectTab(TextView selected) {
        LottieCardBinding binding = this.fragment.getBinding();
        TextView[] tabs = {binding.btnAllVideos, binding.btnPlaylist, binding.btnFolder};
        for (TextView tab : tabs) {
            boolean on = tab == selected;
            // These Resources overloads take no theme, so the values resolve without the
            // activity's theme.
            tab.setBackground(this.fragment.getResources().getDrawable(on ? 2131232051 : 2131231623));
            tab.setTextColor(this.fragment.getResources().getColor(on ? 2131100511 : 2131099824));
        }
    }

    @Override
    public final void onClick(View view) {
        VideoFragment fragment = this.fragment;
        LottieCardBinding binding = fragment.getBinding();
        switch (this.code) {
            case 0:
                if (fragment.listener != null) {
                    fragment.listener.onResult("home");
                }
                return;
            case 1:
                // castEnabled is set while the search screen shows; the icon changes with it, so
                // the next click goes the other way.
                if (!fragment.castEnabled) {
                    fragment.castEnabled = true;
                    binding.badgeImage.setImageResource(2131231633);
                    fragment.showFragment(new SearchFragment());
                } else {
                    fragment.castEnabled = false;
                    binding.badgeImage.setImageResource(2131232228);
                    fragment.showFragment(new AllVideosFragment());
                }
                return;
            case 2:
                // Search and sort are offered on the All tab only.
                binding.badgeImage.setVisibility(0);
                ((ImageView) binding.btnSort).setVisibility(0);
                selectTab(binding.btnAllVideos);
                // Old views are cleared from the container before the new fragment is shown.
                binding.container.removeAllViews();
                fragment.showFragment(new AllVideosFragment());
                return;
            case 3:
                binding.badgeImage.setVisibility(8);
                ((ImageView) binding.btnSort).setVisibility(8);
                selectTab(binding.btnPlaylist);
                binding.container.removeAllViews();
                fragment.showFragment(new VideoFolderFragment());
                return;
            case 4:
                binding.badgeImage.setVisibility(8);
                ((ImageView) binding.btnSort).setVisibility(8);
                selectTab(binding.btnFolder);
                fragment.showFragment(new PlaylistFragment());
                return;
            default:
                // 0 is Toast.LENGTH_SHORT; the text is the same resource SettingClickListener
                // shows for the cast icon.
                Toast.makeText(fragment.requireContext(), fragment.getString(2131951756), 0).show();
                return;
        }
    }
}
