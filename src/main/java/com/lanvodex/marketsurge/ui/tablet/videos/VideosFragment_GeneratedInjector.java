/*
 * Declares the one method through which the dependency graph injects a VideosFragment.
 */
package com.lanvodex.marketsurge.ui.tablet.videos;

public interface VideosFragment_GeneratedInjector {
  void injectVideosFragment(VideosFragment videosFragment);
}
