package me.fentara.vpn.items;

/**
 * Holds two ints and three strings from the constructor and hands them back through getters. The
 * amount stays as text, so it is never parsed or checked here.
 */
public class Plans {
	int idvpn;
	int term;
	String title;
	String amount;
	String term_c;
	
	public Plans(int idvpn, int term, String title, String amount, String term_c){
		this.idvpn	= idvpn;
		this.term       = term;
		this.title      = title;
		this.amount	= amount;
		this.term_c	= term_c;
	}
	
	public int getIdvpn(){
		return idvpn;
	}
	
	public int getTerm(){
		return term;
	}
	
	public String getTitle(){
		return title;
	}
	
	public String getAmount(){
		return amount;
	}
	
	public String getTerm_c(){
		return term_c;
	}
}
