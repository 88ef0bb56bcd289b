/*
 * Boots the plugin through Host.start with chosen sets of installed plugins, then asserts on
 * console text, the config file and placeholder results. Console output is captured by swapping
 * System.out, and each test gets a fresh temp folder seeded with data.properties for JH_Shop,
 * PlayerPoints and Clans. Each Host.start builds a new Server and points Bukkit at it, so a test
 * may start several times in a row while the captured output keeps growing across them.
 */
package com.lorsalia.cashaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.lorsalia.cashaddon.logtype.LogType;
import com.lorsalia.cashaddon.models.LBEvents;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

/**
 * Enables the plugin through the stand-in server as the start does, and checks what it printed,
 * wrote and resolved.
 */
class PluginTest {
	@TempDir
	File folder;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream console = System.out;

	@BeforeEach
	void setUp() throws IOException {
		// Autoflushed UTF-8 stream, matching the console's encoding, so § codes compare byte for
		// byte with the expected strings.
		System.setOut( new PrintStream( out, true, StandardCharsets.UTF_8 ) );
		// Ana holds 1500 JH_Shop points and a clan tag, Bruno holds 12000 PlayerPoints, and any
		// other name is absent from the data.
		data( "JH_Shop", "Ana=1500\n" );
		data( "PlayerPoints", "Bruno=12000\n" );
		data( "Clans", "Ana=§6[Lobos]\n" );
	}

	@AfterEach
	void tearDown() {
		System.setOut( console );
	}

	private void data( String plugin, String lines ) throws IOException {
		Path file = folder.toPath().resolve( "plugins/" + plugin + "/data.properties" );
		Files.createDirectories( file.getParent() );
		Files.writeString( file, lines );
	}

	private String printed() {
		return out.toString( StandardCharsets.UTF_8 );
	}

	private static String resolve( String player, String text ) {
		return PlaceholderAPI.setPlaceholders( new Player( player ), text );
	}

	@Test
	void enableWritesConfigOnceAndHooksClansThenJHShop() throws Exception {
		Path config = folder.toPath().resolve( "plugins/LBCashAddon/config.yml" );
		Host.start( folder, "FeatherBoard", "PlaceholderAPI", "JH_Shop", "PlayerPoints", "Clans" ).getPluginManager().disablePlugins();
		assertTrue( printed().contains( "§b[LBCashAddon] §finiciado com sucesso" ) );
		assertTrue( printed().contains( "§fCriado por §bExampleDev" ) );
		// Clans is hooked before JH_Shop because loadPlaceHolders checks it first.
		assertTrue( printed().indexOf( "§aClans §fHookado" ) < printed().indexOf( "§aJH_Shop §fHookado" ) );
		assertTrue( printed().contains( "A PlaceHolder do §bJH_Shop §ffoi carregada com sucesso" ) );
		// With JH_Shop present, loadPlaceHolders returns before hookPlayerPoints runs.
		assertFalse( printed().contains( "PlayerPoints §fHookado" ) );
		assertEquals( "# Configuração do LBCashAddon\n", Files.readString( config ) );

		// The second start finds the edited config already on disk, so saveDefaultConfig leaves it
		// alone.
		Files.writeString( config, "editado: sim\n" );
		Host.start( folder, "FeatherBoard" );
		assertEquals( "editado: sim\n", Files.readString( config ) );
	}

	@Test
	void refusesToRunWithoutFeatherBoard() throws Exception {
		Host.start( folder, "PlaceholderAPI", "JH_Shop", "Clans" );
		assertTrue( printed().contains( "§b[LBCashAddon] §cPlugin desligado, pois não encontrei o §bFeatherBoard" ) );
		// The goodbye still prints: enablePlugin marks the plugin enabled before calling onEnable,
		// so the disablePlugin inside hookFeatherBoard finds it and runs onDisable.
		assertTrue( printed().contains( "§b[LBCashAddon] §fdesligado" ) );
		assertFalse( printed().contains( "iniciado" ) );
		// saveDefaultConfig never ran, so no data folder was made.
		assertFalse( new File( folder, "plugins/LBCashAddon" ).exists() );
		// With no expansion registered, setPlaceholders keeps each placeholder as typed.
		assertEquals( "%LBCashAddon_jhshop% %Clans_lbcashaddon%", resolve( "Ana", "%LBCashAddon_jhshop% %Clans_lbcashaddon%" ) );
	}

	@Test
	void jhShopPlaceholderShowsAbbreviatedPoints() throws Exception {
		Host.start( folder, "FeatherBoard", "PlaceholderAPI", "JH_Shop", "PlayerPoints" );
		assertEquals( "Cash: 1.5K", resolve( "Ana", "Cash: %LBCashAddon_jhshop%" ) );
		// Carla has no entry, so getPontos falls back to 0.
		assertEquals( "0", resolve( "Carla", "%LBCashAddon_jhshop%" ) );
		// The LBCashAddon identifier belongs to JHShopHolder here, which answers any param other
		// than jhshop with Inválida.
		assertEquals( "Inválida", resolve( "Ana", "%LBCashAddon_playerpoints%" ) );
		// A null player makes the holder return null, and a null value leaves the text unchanged.
		assertEquals( "%LBCashAddon_jhshop%", PlaceholderAPI.setPlaceholders( null, "%LBCashAddon_jhshop%" ) );
	}

	@Test
	void playerPointsPlaceholderServesWithoutJHShop() throws Exception {
		Host.start( folder, "FeatherBoard", "PlaceholderAPI", "PlayerPoints" );
		assertEquals( "12K", resolve( "Bruno", "%LBCashAddon_playerpoints%" ) );
		assertEquals( "0", resolve( "Ana", "%LBCashAddon_playerpoints%" ) );
		assertEquals( "Inválida", resolve( "Bruno", "%LBCashAddon_jhshop%" ) );
		assertEquals( "%LBCashAddon_playerpoints%", PlaceholderAPI.setPlaceholders( null, "%LBCashAddon_playerpoints%" ) );
	}

	@Test
	void clansPlaceholderShowsColourTag() throws Exception {
		Host.start( folder, "FeatherBoard", "PlaceholderAPI", "Clans" );
		assertEquals( "§6[Lobos]", resolve( "Ana", "%Clans_lbcashaddon%" ) );
		// Bruno has no tag in the Clans data, so his User has no clan.
		assertEquals( "Sem Clan", resolve( "Bruno", "%Clans_lbcashaddon%" ) );
		assertEquals( "Inválida", resolve( "Ana", "%Clans_tag%" ) );
		assertEquals( "%Clans_lbcashaddon%", PlaceholderAPI.setPlaceholders( null, "%Clans_lbcashaddon%" ) );
	}

	@Test
	void missingPluginsAreWarnedAndTheRestGoesOn() throws Exception {
		Host.start( folder, "FeatherBoard", "PlaceholderAPI" );
		assertTrue( printed().contains( "§cNão foi possível Hookar o §bClans" ) );
		assertTrue( printed().contains( "§cNão foi possível Hookar o §bJH_Shop" ) );
		assertTrue( printed().contains( "§cNão foi possível Hookar o §bPlayerPoints" ) );
		// None of the three plugins was hooked, so nothing serves LBCashAddon.
		assertEquals( "%LBCashAddon_playerpoints%", resolve( "Bruno", "%LBCashAddon_playerpoints%" ) );

		Host.start( folder, "FeatherBoard", "JH_Shop", "Clans" );
		Host.start( folder, "FeatherBoard", "PlayerPoints" );
		// Registrations are attempted for Clans and JH_Shop on the first start and for
		// PlayerPoints on the second, three in all, with PlaceholderAPI not installed; split with
		// limit -1 keeps a trailing empty piece, so pieces minus one counts each occurrence.
		assertEquals( 3, printed().split( "§cNão foi possível encontrar o §bPlaceHolderAPI", -1 ).length - 1 );
		assertFalse( printed().contains( "foi carregada" ) );
		assertTrue( printed().endsWith( "§aPlayerPoints §fHookado com sucesso\n" + "[WARN] §b[LBCashAddon] §f§cNão foi possível encontrar o §bPlaceHolderAPI\n" ) );
	}

	@Test
	void disablePrintsGoodbye() throws Exception {
		Server server = Host.start( folder, "FeatherBoard" );
		// Drops the startup lines so only the disable output is compared.
		out.reset();
		server.getPluginManager().disablePlugins();
		assertEquals( "§b[LBCashAddon] §fdesligado\n§b[LBCashAddon] §fCriado por §bExampleDev\n", printed() );
	}

	@Test
	void logTypePrintsTypeAndNameAndDropsDebugWhenNotDebugging() throws Exception {
		Host.start( folder, "FeatherBoard" );
		out.reset();
		LogType.getLogger( LogType.ERROR, "falhou" );
		// DEBUGGING is static, so it is restored in finally; newListenerIsRegisteredAndLogged
		// expects DEBUG lines to print.
		LogType.DEBUGGING = false;
		try {
			LogType.getLogger( LogType.DEBUG, "escondido" );
		} finally {
			LogType.DEBUGGING = true;
		}
		assertEquals( "[ERROR] §b[LBCashAddon] §ffalhou\n", printed() );
	}

	@Test
	void newListenerIsRegisteredAndLogged() throws Exception {
		Server server = Host.start( folder, "FeatherBoard" );
		// Only the constructor is called, so the assertions expect it to register and log the
		// listener itself.
		LBEvents listener = new LBEvents( JavaPlugin.getPlugin( Main.class ) );
		assertTrue( server.getPluginManager().getListeners().contains( listener ) );
		assertTrue( printed().endsWith( "[DEBUG] §b[LBCashAddon] §fLBEvents carregado com sucesso\n" ) );
	}
}
