/*
 * Holds three mutable string codes, each starting at a fixed default and replaced only through its
 * setter.
 */
package com.garrizo.sdk.entity.order;

public class PMTInfo {
	
String OS="WP";
String PS="UA";
String PM="CCA";
public String getOS() {
	return OS;
}
public void setOS(String oS) {
	OS = oS;
}
public String getPS() {
	return PS;
}
public void setPS(String pS) {
	PS = pS;
}
public String getPM() {
	return PM;
}
public void setPM(String pM) {
	PM = pM;
}


}
