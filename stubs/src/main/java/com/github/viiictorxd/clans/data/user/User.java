// Stand-in for the Clans plugin's User: in a clan when a colour tag is held for it.
package com.github.viiictorxd.clans.data.user;

import com.github.viiictorxd.clans.data.clan.Clan;

public class User {
	private final String colorTag;

	public User( String colorTag ) {
		this.colorTag = colorTag;
	}

	public boolean hasClan() {
		return colorTag != null;
	}

	public Clan getClan() {
		return hasClan() ? new Clan( colorTag ) : null;
	}
}
