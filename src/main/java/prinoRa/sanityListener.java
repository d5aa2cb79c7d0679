/*
 * Tracks each player's sanity in the shared Main.playersSanity map, keyed by UUID, with thresholds
 * held as strings in Main and parsed on each use. Joining or dying resets the value to maxSanity,
 * and drinking a potion whose display name contains a configured bar name subtracts that bar's
 * sanityReduce. Landing at or below wastedSanity but above deathSanity blinds the player, while
 * reaching deathSanity or lower kills them. The death handler then still sees the low value, sends
 * the death messages and resets it.
 */
package prinoRa;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class sanityListener implements Listener
{	   	   
    @EventHandler
    public void onPlayerJoin(final PlayerJoinEvent e) {
       	// Every join overwrites any earlier value, so sanity does not carry over between sessions.
       	Main.playersSanity.put(e.getPlayer().getUniqueId(), Integer.parseInt(Main.maxSanity));	
    }
    
    /**
     * MONITOR priority runs after other handlers, and the check below must read the value before
     * the reset at the end of this method.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerDeath(PlayerDeathEvent e) {
        final Player p = e.getEntity();
        if (p instanceof Player && Main.playersSanity.get(p.getUniqueId()) <= Integer.parseInt(Main.deathSanity)) {
            p.sendMessage(Main.prefix + " " + Main.deathMessageToPlayer);
            // The broadcast is skipped when the configured text is null, empty or a single space.
            if (Main.deathMessageToAll != null && (!Main.deathMessageToAll.equalsIgnoreCase("") && !Main.deathMessageToAll.equalsIgnoreCase(" "))) {
            	// ChatColor.RESET after the name stops the name's formatting from running into the
            	// rest of the message.
            	final String fixedSyntax = Main.deathMessageToAll.replace("{player}", p.getName() + ChatColor.RESET);
                for (final Player player : Bukkit.getOnlinePlayers()) {
                    player.sendMessage(fixedSyntax);
                }
            }
        }
        // The reset happens on every death, whether or not low sanity caused it.
        Main.playersSanity.put(p.getUniqueId(), Integer.parseInt(Main.maxSanity));
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void onPlayerItemConsumeEvent(PlayerItemConsumeEvent e) {
        // Each top-level key under bar is one drink, so a potion whose name contains several
        // configured names is reduced once per match.
        for (final String s : Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getConfigurationSection("bar").getKeys(false)) {
            final String name = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + s + ".displayName");
            final Integer sanity = Integer.parseInt(Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + s + ".sanityReduce"));
            if (e.getItem() != null && e.getItem().hasItemMeta() && e.getItem().getItemMeta() instanceof PotionMeta && e.getItem().getItemMeta().getDisplayName().contains(name)) {
                final Integer currentSanity = Main.playersSanity.get(e.getPlayer().getUniqueId());
                Main.playersSanity.put(e.getPlayer().getUniqueId(), currentSanity - sanity);
                if (Main.playersSanity.get(e.getPlayer().getUniqueId()) <= Integer.parseInt(Main.wastedSanity) && Main.playersSanity.get(e.getPlayer().getUniqueId()) > Integer.parseInt(Main.deathSanity)) {
                    // The duration is in ticks at 20 per second, so wastedTime counts minutes:
                    // wastedTime 2 gives 2 * 20 * 60 = 2400 ticks, and amplifier 1 means level II.
                    e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, Integer.parseInt(Main.wastedTime) * 20 * 60, 1));
                }
                else {
                    // Reaching this branch with sanity above deathSanity means it is also above
                    // wastedSanity, so this entry brings no penalty.
                    if (Main.playersSanity.get(e.getPlayer().getUniqueId()) > Integer.parseInt(Main.deathSanity)) {
                        continue;
                    }
                    // The potion is swapped for one glass bottle, then the console's kill raises
                    // the death event handled above while sanity is still at or below deathSanity.
                    e.getPlayer().getInventory().removeItem(e.getItem());
                    final ItemStack empty = new ItemStack(Material.GLASS_BOTTLE, 1);
                    e.getPlayer().getInventory().addItem(empty);
                    Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "kill " + e.getPlayer().getName());
                }
            }
        }
    }
}
