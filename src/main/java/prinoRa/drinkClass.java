/*
 * Holds one drink's settings in private fields with a getter and setter for each, converting
 * between the wrapper types in the signatures and the primitive fields.
 */
package prinoRa;

/**
 * Plain holder for one drink's values; nothing in the plugin reads or writes it.
 */
public class drinkClass {
	
	private String name, color, lore;
	/**
	 * price is a primitive, so setPrice(null) throws NullPointerException on unboxing. The same
	 * holds for setSlot and setSanity, while duration, a Double, can hold null.
	 */
	private double price;
	private int slot, sanityReduce;
	private String effectType;
	private Double duration;
	
	public String getName() {
		
		return this.name;
		
	}
	
	public String getColor() {
		
		return this.color;
		
	}
	
	public Double getPrice() {
		
		return this.price;
		
	}
	
	public Integer getSlot() {
		
		return this.slot;
		
	}
	
	/**
	 * Returns the sanityReduce field.
	 */
	public Integer getSanity() {

		return this.sanityReduce;
		
	}
	
	public String getEffectType() {
		
		return this.effectType;
		
	}
	
	public Double getDuration() {
		
		return this.duration;
		
	}
	
	public String getLore() {
		
		return this.lore;
		
	}
	
	public void setName(String newName) {
		
		this.name = newName;
		
	}
	
	public void setColor(String newClr) {
		
		this.color = newClr;
		
	}
	
	public void setPrice(Double newPrice) {
		
		this.price = newPrice;
		
	}
	
	public void setSlot(Integer newSlot) {
		
		this.slot = newSlot;
		
	}
	
	public void setSanity(Integer newSan) {
		
		this.sanityReduce = newSan;
		
	}

	public void setLore(String newlore) {
		
		this.lore = newlore;
		
	}

	public void setEffectType(String newEFT) {
		
		this.effectType = newEFT;
		
	}

	public void setDuration(Double newDUR) {
		
		this.duration = newDUR;
		
	}
	
}
