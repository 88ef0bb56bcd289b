// Stand-in for the Clans plugin's Clan: its colour tag.
package com.github.viiictorxd.clans.data.clan;

public class Clan {
	private final String colorTag;

	public Clan( String colorTag ) {
		this.colorTag = colorTag;
	}

	public String getColorTag() {
		return colorTag;
	}
}
