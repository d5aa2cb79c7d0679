/*
 * Answers placeholder requests under the prinora identifier. Only bartendername gets a value, and
 * every other identifier returns null.
 */
package prinoRa;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

/**
 * PlaceholderAPI expansion giving %prinora_bartendername%.
 */
public class placeholdersManager extends PlaceholderExpansion {
	
    @Override
    public String getIdentifier() {
        return "prinora";
    }
 
    @Override
    public String getPlugin() {
        // Null names no plugin that this expansion depends on.
        return null;
    }
 
    @Override
    public String getAuthor() {
        return "exampleauthor";
    }
 
    @Override
    public String getVersion() {
        return "v1.0";
    }
 
    @Override
    public String onPlaceholderRequest(Player player, String identifier) {
    	
        if(identifier.equals("bartendername")){
            // String.valueOf turns an unset name into the text null instead of returning null.
            return String.valueOf(Main.bartenderName);
        }
        return null;
    }
}
