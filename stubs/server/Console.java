// Console start (stubs/): does the server's part around prinoRa. It starts the stand-in server with
// Vault's economy, Citizens and PlaceholderAPI present, loads and enables prinoRa from plugin.yml,
// then runs one line at a time from standard input:
//   join NAME [op] | money NAME AMOUNT | NAME /COMMAND ARGS | NAME click SLOT | NAME drink SLOT
//   NAME rightclick ID | NAME inv | trait ID TRAITNAME | papi NAME TEXT | stop | a console command
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import me.clip.placeholderapi.PlaceholderAPI;
import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.event.NPCRightClickEvent;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
    public final Server server = new Server();
    public final Economy economy = new Economy();
    private JavaPlugin plugin;

    /**
     * With withEconomy false the Economy is never registered with the services manager, though
     * Vault is still marked present.
     */
    public Console(boolean withEconomy) {
        if (withEconomy) {
            server.getServicesManager().register(Economy.class, economy);
        }
        CitizensAPI.enable();
        server.getPluginManager().addPresent("Vault", "Citizens", "PlaceholderAPI");
    }

    public void start() throws Exception {
        // plugin.yml is read from the class path through this class's loader.
        plugin = server.getPluginManager().loadPlugin(Console.class.getClassLoader().getResource("plugin.yml"));
        server.getPluginManager().enablePlugin(plugin);
    }

    // Runs one console line; false once the server stops.
    public boolean run(String line) throws Exception {
        String[] words = line.trim().split(" +");
        // A player is looked up only when the line has at least two words. If none is found, the
        // line falls through to the console-command branch below the fixed keywords.
        Player player = words.length > 1 ? server.getPlayer(words[0]) : null;
        if (words[0].equals("stop")) {
            server.getPluginManager().disablePlugin(plugin);
            return false;
        } else if (words[0].equals("join")) {
            server.join(new Player(words[1], words.length > 2 && words[2].equals("op")));
        } else if (words[0].equals("money")) {
            economy.depositPlayer(server.getPlayer(words[1]), Double.parseDouble(words[2]));
        } else if (words[0].equals("trait")) {
            CitizensAPI.getNPCRegistry().getById(Integer.parseInt(words[1])).addTrait(CitizensAPI.getTraitFactory().getTraitClass(words[2]));
        } else if (words[0].equals("papi")) {
            // The split limit of 3 keeps spaces in TEXT, so "papi alice Hi %x% there" passes "Hi
            // %x% there".
            System.out.println(PlaceholderAPI.setPlaceholders(server.getPlayer(words[1]), line.trim().split(" +", 3)[2]));
        } else if (player == null) {
            server.dispatchCommand(Bukkit.getConsoleSender(), line);
        } else if (words[1].startsWith("/")) {
            // Everything after the first slash becomes the command, so "alice /shop buy 2" runs
            // "shop buy 2".
            player.performCommand(line.substring(line.indexOf('/') + 1));
        } else if (words[1].equals("click")) {
            server.getPluginManager().callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2])));
        } else if (words[1].equals("drink")) {
            int slot = Integer.parseInt(words[2]);
            ItemStack drink = player.getInventory().getItem(slot);
            server.getPluginManager().callEvent(new PlayerItemConsumeEvent(player, drink));
            // The slot becomes one glass bottle only if it still holds the same ItemStack object
            // after listeners ran. A listener that replaced or cleared the slot keeps its change.
            if (player.getInventory().getItem(slot) == drink) {
                player.getInventory().setItem(slot, new ItemStack(Material.GLASS_BOTTLE, 1));
            }
        } else if (words[1].equals("rightclick")) {
            server.getPluginManager().callEvent(new NPCRightClickEvent(CitizensAPI.getNPCRegistry().getById(Integer.parseInt(words[2])), player));
        } else if (words[1].equals("inv")) {
            System.out.println(player.getInventory());
        } else {
            // A line naming a known player but no recognised action is sent whole as a console
            // command.
            server.dispatchCommand(Bukkit.getConsoleSender(), line);
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(true);
        console.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        boolean running = true;
        while (running) {
            String line = in.readLine();
            try {
                // End of input acts as stop. Blank lines keep the loop going without calling run.
                // An exception is printed and leaves running unchanged, so the loop goes on.
                running = line == null ? console.run("stop") : line.trim().isEmpty() || console.run(line);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
