package com.lorsalia.cashaddon;

import com.lorsalia.cashaddon.logtype.LogType;
import com.lorsalia.cashaddon.services.registry.ClansRegistry;
import com.lorsalia.cashaddon.services.registry.JHShopRegistry;
import com.lorsalia.cashaddon.services.registry.PlayerPointsRegistry;

import org.black_ixx.playerpoints.PlayerPoints;
import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private PlayerPoints playerPoints;

    @Override
    public void onEnable() {
        
        // Writes the bundled config.yml only when none exists yet, so edits already on disk are
        // kept.
        saveDefaultConfig();

        final ConsoleCommandSender console = Bukkit.getConsoleSender();
        console.sendMessage(new StringBuilder("§b[").append(getDescription().getName()).append("] §finiciado com sucesso").toString());
        console.sendMessage(new StringBuilder("§b[").append(getDescription().getName()).append("] §fCriado por §bExampleDev").toString());
        loadPlaceHolders();
    }

    @Override
    public void onDisable() {
        
        final ConsoleCommandSender console = Bukkit.getConsoleSender();
        console.sendMessage(new StringBuilder("§b[").append(getDescription().getName()).append("] §fdesligado").toString());
        console.sendMessage(new StringBuilder("§b[").append(getDescription().getName()).append("] §fCriado por §bExampleDev").toString());
    }

    // The hook methods return false when the plugin was found
    private void loadPlaceHolders() {
        // The Clans placeholder is registered only when hookClans reports the plugin present; a
        // missing Clans just logs a warning.
        if (!hookClans()) {
            new ClansRegistry(this).register();
        }
        if (!hookJHShop()) {
            new JHShopRegistry(this).register();
            // Once JH_Shop is found and its placeholder registered, returning here means
            // PlayerPoints is never hooked, and getPlayerPoints() stays null.
            return;
        }
        // Unlike the other hooks, this returns true both when PlayerPoints is missing and when the
        // cast yields an instance, so this branch runs either way.
        if (hookPlayerPoints()) {
            new PlayerPointsRegistry(this).register();
        }
    }

    private boolean hookJHShop() {
        if (getServer().getPluginManager().getPlugin("JH_Shop") == null) {
            LogType.getLogger(LogType.WARN, "§cNão foi possível Hookar o §bJH_Shop");
            return true;
        }
        LogType.getLogger(LogType.DEBUG, "§aJH_Shop §fHookado com sucesso");
        return false;
    }

    private boolean hookPlayerPoints() {
        if (getServer().getPluginManager().getPlugin("PlayerPoints") == null) {
            LogType.getLogger(LogType.WARN, "§cNão foi possível Hookar o §bPlayerPoints");
            return true;
        }
        final Plugin plugin = getServer().getPluginManager().getPlugin("PlayerPoints");
        this.playerPoints = PlayerPoints.class.cast(plugin);
        LogType.getLogger(LogType.DEBUG, "§aPlayerPoints §fHookado com sucesso");
        if (this.playerPoints != null) {
            return true;
        }
        return false;
    }

    private boolean hookClans() {
        if (getServer().getPluginManager().getPlugin("Clans") == null) {
            LogType.getLogger(LogType.WARN, "§cNão foi possível Hookar o §bClans");
            return true;
        }
        LogType.getLogger(LogType.DEBUG, "§aClans §fHookado com sucesso");
        return false;
    }

    /**
     * Null until hookPlayerPoints finds the PlayerPoints plugin.
     */
    public PlayerPoints getPlayerPoints() {
        return this.playerPoints;
    }
}
