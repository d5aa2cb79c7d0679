/*
 * Builds and opens a 54-slot bar menu for a player holding prinoRa.bar. onCommand puts a fresh
 * inventory into the static barMenu field and then calls createMenu to fill it. Filler items go
 * into the first menuSlots slots. Next comes one potion for each entry under the config's bar
 * section, placed at its configured slot, and last the bartender head and exit item at slots taken
 * from Main. barListener finds this menu by its title and each item by its display name, so the
 * names set here must equal the ones it rebuilds from config.
 */
package prinoRa;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class barCommand implements CommandExecutor {

	/**
	 * Copied from Main.bartenderHead once, when this executor is constructed, so a later
	 * reassignment of that static field does not change the head texture used here.
	 */
	private String headTexture = Main.bartenderHead;
	/**
	 * Shared by every player and replaced on each command run. createMenu writes into whatever
	 * this holds, so it must be assigned before createMenu is called.
	 */
	public static Inventory barMenu;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if ( sender instanceof Player ) {
			Player p = (Player) sender;

			if ( p.hasPermission("prinoRa.bar") ) {
				
				// The title is what barListener checks with contains, and the size of 54 is six
				// rows, which bounds every slot number used below.
				barMenu = Bukkit.createInventory(p, 54, Main.bartenderTitle);

				createMenu(p);
				p.openInventory(barMenu);
				
			} else {
				
				p.sendMessage(Main.prefix + " " + Main.noPermission);
				
			}

		}
		else {
			// Console senders get only this line on standard output and no menu.
			System.out.println("This command can be executed by player only.");
		}
		

		
		// Always true, so Bukkit never prints the command's usage text, even on refusal.
		return true;
	}
	

	
	/**
	 * Fills barMenu in layers. Later setItem calls overwrite earlier ones, so drinks replace
	 * filler, and the head and exit replace any drink configured in their slots.
	 */
	public void createMenu(Player player) {
		
    	// Upper-cased so that a lowercase material name in the config still finds the Material
    	// constant.
    	String emptyMaterial = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("emptyMaterial.material").toUpperCase();
    	ItemStack empty;
    	try {
    		if (Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("emptyMaterial.data").isEmpty() && Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("emptyMaterial.data").equalsIgnoreCase("0")) {
    			empty = new ItemStack(Material.getMaterial(emptyMaterial), 1);
    		} else {
    	    	// The data value is narrowed to a byte, so a value above 127 wraps; for example,
    	    	// 200 becomes -56.
    	    	Integer data = Integer.parseInt(Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("emptyMaterial.data"));
    	    	empty = new ItemStack(Material.getMaterial(emptyMaterial), 1, data.byteValue());				
    		}
	    	
    	} catch (Exception e) {
    		
    		// Any failure in reading or parsing the data value lands here and builds the filler
    		// with no data value.
    		empty = new ItemStack(Material.getMaterial(emptyMaterial), 1);
    		
    	}
    	
	    ItemMeta emptyMeta = empty.getItemMeta();
	    // A single space gives the filler a blank name. barListener still sees a display name,
	    // finds no drink with that name, and only cancels the click.
	    emptyMeta.setDisplayName(" ");
	    empty.setItemMeta(emptyMeta);
    	
	    // Damage value 3 selects the player-head variant of the skull item.
	    ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
	    
	     SkullMeta headMeta = (SkullMeta) head.getItemMeta();
	     // A random UUID is used each time the menu is built, and the texture property carries the
	     // configured head value.
	     GameProfile profile = new GameProfile(UUID.randomUUID(), null);
	     profile.getProperties().put("textures", new Property("textures", headTexture));
	     
	     try {
	          // SkullMeta offers no setter for a GameProfile, so the private profile field is set
	          // by reflection. If that fails, the stack trace is printed and the head keeps the
	          // default skin.
	          Field profileField = headMeta.getClass().getDeclaredField("profile");
	          profileField.setAccessible(true);
	          profileField.set(headMeta, profile);
	     } catch (IllegalArgumentException | NoSuchFieldException | SecurityException | IllegalAccessException error) {
	          error.printStackTrace();
	     }
	     

	     headMeta.setDisplayName(Main.bartenderName);
	     headMeta.setLore(Arrays.asList(Main.bartenderLore));
	     
	     head.setItemMeta(headMeta);
	     
	     // Unlike emptyMaterial, this name is not upper-cased, so the config must give the exact
	     // Material constant name.
	     String exitMaterial = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("exitMaterial");
	     ItemStack exit = new ItemStack(Material.getMaterial(exitMaterial), 1);
	     ItemMeta exitMeta = exit.getItemMeta();
	     exitMeta.setDisplayName(Main.bartenderExit);
	     exit.setItemMeta(exitMeta);
	     
	     // For example, a value of 54 puts filler in every slot from 0 to 53 before the drinks are
	     // placed.
	     int slots = Integer.parseInt(Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("menuSlots"));
	     
	     //fill the menu with empty slots
	     
	     	for (int i = 0; i < slots; i++) {
	     		barMenu.setItem(i, empty);
	     	}
	     	
	     // create items for each drink from the config.yml
	     
	     for (int i = 1; i < Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getConfigurationSection("bar").getKeys(false).size() + 1; i++) {
		     // Drinks are read as bar.1 through bar.N, where N is the number of direct keys under
		     // bar, so the keys must be consecutive integers starting at 1.
		     ItemStack drink = new ItemStack(Material.POTION, 1);
		     PotionMeta drinkMeta = (PotionMeta) drink.getItemMeta();
		     
		     // These defaults remain if the try block fails: an empty first lore line and a
		     // duration shown as 0.0.
		     String dur = "";
		     Double newMathDur = 0.0;
		     String fixedLore = "";
		     
		     try {
		     dur = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + i + ".effects.duration");
		     // Minutes from the config times 20 ticks times 60 seconds, so 3 becomes 3600.0 ticks;
		     // {durationTime} gets it back in minutes, as the duration line does.
		     newMathDur = Double.valueOf(dur) * 20 * 60;
		     // The replacement is a double's text, so a duration of 3 appears as 3.0 in the lore.
		     fixedLore = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + i + ".lore").replace("{durationTime}", String.valueOf((newMathDur/20)/60));
		     //add preview effect to potion 
		     PotionEffectType theEffect = PotionEffectType.getByName(Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + i + ".effects.previewType").toUpperCase());
		     // The preview uses previewType, not the effects.type that barListener puts on the
		     // sold potion. It lasts 4000 ticks at amplifier 1.
		     PotionEffect previewEffect = new PotionEffect(theEffect, 4000, 1);
		     drinkMeta.addCustomEffect(previewEffect, true);
		     } catch (Exception e) {
		    	 // After a failure here, the potion still gets its name, lore, price and slot
		    	 // below; the lore keeps whatever was set before the exception.
		    	 e.printStackTrace();
		     }
		     
		     //set name of potion with the defined color
		     drinkMeta.setDisplayName(Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + i + ".color") + Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + i + ".displayName")); 
		     // The lore has five lines: the configured lore, the duration, the sanity loss, a
		     // blank line, and the price.
		     drinkMeta.setLore(Arrays.asList(fixedLore, "§7Duration: §f" + (newMathDur/20)/60, "§fSanity: §c-%" + Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + i + ".sanityReduce"), " ", "§fPrice: §a$" + Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + i + ".price")));
		     drink.setItemMeta(drinkMeta);
		     
		     // If two drinks name the same slot, the one with the higher key wins, because it is
		     // written later.
		     barMenu.setItem(Integer.parseInt(Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bar." + i + ".slot")), drink);
	     }
	     
	     //put head and exit icon at the slots defined
	     
	     barMenu.setItem(Main.bartenderSlot, head);
	     
	     // barListener closes the menu when the clicked item's name equals Main.bartenderExit,
	     // which is set on this item above.
	     barMenu.setItem(Main.exitSlot, exit);
	     
	}
}
