package com.Zaltalin.islandwallpaper.islandpictures.free.hd;

/**
 * Gson model of the JSON in the "debug" preference "masonry": each screen's ad config as the
 * comma-separated string that adconfig reads. A field left out stays null.
 */
public class adconfigs {

	// shankha's ad config
	String yeast11;
	// pins' ad config
	String yeast41;
}
