// Stand-in for the Bukkit API's ChatColor: the colours the plugin uses, printed as their § codes.
package org.bukkit;

public enum ChatColor {
	AQUA( 'b' ),
	WHITE( 'f' );

	private final char code;

	ChatColor( char code ) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
