/*
 * Handles clicks in any inventory whose title contains the bar menu title, and cancels every such
 * click so no item can be moved in or out. Clicking the exit item closes the menu. A click on an
 * item whose display name equals a bar entry's color plus displayName sells that drink. The sale
 * checks the balance through Main.economy, withdraws the price, and gives a potion carrying the
 * configured effect for its duration in minutes. It then sends the bought message and closes the
 * menu.
 */
package prinoRa;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

public class barListener implements Listener {
	
    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
    	
    	// Because the title is matched with contains, any inventory whose title includes
    	// bartenderTitle is handled as the menu.
    	if ( event.getInventory() != null ) {
    	Inventory inventory = event.getInventory();
    	if ( inventory.getTitle().contains(Main.bartenderTitle)) {
    	Player player = (Player)event.getWhoClicked();
    	
    	if ( event.getCurrentItem() != null ) {
    		
	    	ItemStack clicked = event.getCurrentItem();
	    	
	    	// Clicks on items with no meta or no display name, such as empty slots, skip straight
	    	// to the cancel at the end.
	    	if ( clicked.getItemMeta() != null && clicked.getItemMeta().getDisplayName() != null ) {
	    		
	    		//close the inventory if the player clicks on the exit button
	    		if ( !clicked.getItemMeta().getDisplayName().equals(Main.bartenderExit)) {
	    			
	    			
		        	//look up the clicked drink in the config
		    		for (String s : Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getConfigurationSection("bar").getKeys(false)) {
		    			
		    			// if a drink item was clicked, sell it to the player
		    			if (clicked.hasItemMeta() && clicked.getItemMeta().hasDisplayName() && !player.getItemOnCursor().equals(clicked)) {
		    				
		    				
			    			// This is the same color plus displayName string that barCommand sets
			    			// on the menu potion, and the match below is exact.
			    			String fixedPath = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + s + ".color") + Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + s + ".displayName");
			    			
			    			// Every bar key whose name matches runs a sale, so two entries with
			    			// the same color and name would each charge the player.
			    			if ((clicked.getItemMeta()).getDisplayName().equals(fixedPath)) {

			    				// define drink values
			    				String name = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + s + ".displayName");
			    				String color = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + s + ".color");
			    				String price = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + s + ".price");
			    				// The duration must be a whole number here. A value such as 1.5,
			    				// which the menu accepts, throws before the balance check.
			    				Integer durationNew = Integer.parseInt(Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + s + ".effects.duration"));

			    				
			    				// The check is strictly less than, so a balance of 10 with a price
			    				// of 10 still buys.
			    				if (Main.economy.getBalance(player) < Double.valueOf(price)) {
			    					
			    					// {drink} and {price} are filled in turn before the message is
			    					// sent.
			    					String fixedSyntax = Main.noMoney.replace("{drink}", color + "§l" + name + "§f");
			    					String fixedSyntax2 = fixedSyntax.replace("{price}", "§a§l" + Main.currency + price + "§f");

			    					player.sendMessage(Main.prefix + " " + fixedSyntax2);
			    					
			    				} else {
			    					
				    				//create an instance of the drink with its effect
				    				PotionEffectType theEffect = PotionEffectType.getByName(Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + s + ".effects.type").toUpperCase());
				    				Potion p;
				    				if ((String.valueOf(theEffect)).equalsIgnoreCase("REGENERATION")) {
				    					p = new Potion(PotionType.REGEN, 1);
				    				} else if ((String.valueOf(theEffect)).equalsIgnoreCase("INCREASE_DAMAGE")) {
				    					p = new Potion(PotionType.STRENGTH, 1);
				    				} else if ((String.valueOf(theEffect)).equalsIgnoreCase("HEAL")) {
				    					p = new Potion(PotionType.INSTANT_HEAL, 1);
				    				} else if ((String.valueOf(theEffect)).equalsIgnoreCase("RESET")) {
				    					p = new Potion(PotionType.getByEffect(theEffect), 1);
				    				} else {
				    					p = new Potion(PotionType.getByEffect(theEffect), 1);
				    				}
				    				// This builds the potion item that is given to the player,
				    				// separate from the menu's display item.
				    				ItemStack item = p.toItemStack(1);
				    				PotionMeta itemM = (PotionMeta) item.getItemMeta();
				    				// This replaces the lore with the sanity line alone, so the
				    				// configured lore and price lines are not carried over.
				    				itemM.setLore(Arrays.asList("§fSanity: §c-%" + Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + s + ".sanityReduce")));
				    				// The configured duration is in minutes, so the effect lasts that many minutes in ticks.
				    				itemM.addCustomEffect(new PotionEffect(theEffect, durationNew * 20 * 60, 0), true);
				    				// The given potion has the same name as the menu item.
				    				itemM.setDisplayName(Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + s + ".color") + Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + s + ".displayName"));				    				

				    								    				
				    				item.setItemMeta(itemM);
				    			
			    					
					    			// The money is withdrawn after the item is built and before it
					    			// is handed over.
					    			Main.economy.withdrawPlayer(player, Double.valueOf(price));
					    			
					    			//add the drink to the player's inventory, dropping what does not fit at their feet
					    			for (ItemStack left : player.getInventory().addItem(item).values()) {
					    				// addItem returns the stacks that did not fit, and each of
					    				// them is dropped at the player's location.
					    				player.getWorld().dropItem(player.getLocation(), left);
					    			}
					    			
					    			String fixedSyntax = Main.boughtMessage.replace("{drink}", color + "§l" + name + "§f");
			    					String fixedSyntax2 = fixedSyntax.replace("{price}", "§a§l" + Main.currency + price + "§f");

					    			player.sendMessage(Main.prefix + " §f" + fixedSyntax2);
					    			
					    			player.closeInventory();
			    				}
			    				
			    				
				    				
			    			}
		    			}
		    			
		    			
		    			
		    		}
	    		} else {
	    			// Only the exit item reaches this branch; the click is still cancelled below.
	    			player.closeInventory();
	    		}
	    	}
	    	
    	
    	}
    	
    	// Runs for every click in the menu, including exit clicks and refused purchases.
    	event.setCancelled(true);
    	
    	}
    	}
    	
    	
    	
    }
    
}
