// Stand-in for the Clans plugin's UserAPI: each player's clan colour tag, loaded from name=tag.
package com.github.viiictorxd.clans.api;

import java.util.Properties;

import com.github.viiictorxd.clans.data.user.User;

public class UserAPI {
	private static Properties tags = new Properties();

	public static void load( Properties data ) {
		tags = data;
	}

	public static User getByName( String name ) {
		return new User( tags.getProperty( name ) );
	}
}
