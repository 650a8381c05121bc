// Stand-in for the unserved JW Player SDK.
package com.jwplayer.pub.api.fullscreen;

import android.view.ViewGroup;

public interface FullscreenHandler {

    void onFullscreenRequested();

    void onFullscreenExitRequested();

    void onAllowFullscreenPortraitChanged(boolean allowFullscreen);

    void onAllowRotationChanged(boolean allowRotation);

    void setUseFullscreenLayoutFlags(boolean useFullscreenLayoutFlags);

    void updateLayoutParams(ViewGroup.LayoutParams layoutParams);
}
