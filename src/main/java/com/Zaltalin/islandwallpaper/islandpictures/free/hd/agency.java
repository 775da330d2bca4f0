package com.Zaltalin.islandwallpaper.islandpictures.free.hd;

/**
 * One screen's ad config, read from "broadway,fauna,gupta,socket,cyberspace,amateurs,portions,subjected":
 * the network's name, the ad unit, the id (nonzero opens dropped first), the daily caps on shows and
 * on clicks, then sudhith's delay, interval and limit. A value left out or empty reads as "" or 0,
 * so an empty string gives caps of 0 and never shows an ad.
 */
public class agency {

	String broadway, fauna;
	long gupta, socket, cyberspace, amateurs, portions, subjected;

	public agency(String config) {
		String[] values = config.split(",", -1);
		broadway = text(values, 0);
		fauna = text(values, 1);
		gupta = number(values, 2);
		socket = number(values, 3);
		cyberspace = number(values, 4);
		amateurs = number(values, 5);
		portions = number(values, 6);
		subjected = number(values, 7);
	}

	private static String text(String[] values, int index) {
		return index < values.length ? values[index].trim() : "";
	}

	private static long number(String[] values, int index) {
		String value = text(values, index);
		return value.isEmpty() ? 0 : Long.parseLong(value);
	}
}
