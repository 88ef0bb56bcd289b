// Stand-in for the Bukkit API's console: prints each message as a line, in UTF-8 whatever the locale.
package org.bukkit.command;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

public class ConsoleCommandSender {
	public void sendMessage( String message ) {
		new PrintStream( System.out, true, StandardCharsets.UTF_8 ).println( message );
	}
}
