/*
 * Holds three strings given to the constructor and returns each unchanged through its getter.
 * Nothing is checked, so any of them may be null.
 */
package me.fentara.vpn.items;

public class DrawerItems {
     String image;
     String text;
     String bold;
     
     public DrawerItems(String image, String text, String bold){
          this.image        = image;
          this.text         = text;
          this.bold	     = bold;
     }

    public String getImage(){
        return image;
    }
     
     public String getText(){
          return text;
     }
     
     public String getBold(){
          return bold;
     }
}
