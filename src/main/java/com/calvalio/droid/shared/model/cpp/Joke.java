/*
 * Value holder for a joke's title, text and attribution details, read through getters, with
 * null-safe equality over all five fields.
 */
package com.calvalio.droid.shared.model.cpp;

import java.io.Serializable;

public class Joke implements Serializable {
	private String attribution;
	String attributionMarkup;
	private String attributionURL;
	private String text;
	private String title;

	/**
	 * Leaves every field null; equals and hashCode treat a null field as matching only another
	 * null.
	 */
	public Joke() {}

	public Joke(String title, String text, String attribution, String attributionMarkup, String attributionURL) {
		this.title = title;
		this.text = text;
		this.attribution = attribution;
		this.attributionMarkup = attributionMarkup;
		this.attributionURL = attributionURL;
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}

	public String getAttribution() {
		return attribution;
	}

	public String getAttributionMarkup() {
		return attributionMarkup;
	}

	public String getAttributionURL() {
		return attributionURL;
	}

	@Override
	public boolean equals(Object p_o) {
		if(this == p_o) return true;
		// The instanceof check also rejects null.
		if(!(p_o instanceof Joke)) return false;
		Joke joke = (Joke)p_o;
		// Each pair of fields must be both null or equal by String.equals, and the first mismatch
		// returns false.
		if(title != null ? !title.equals(joke.title) : joke.title != null) return false;
		if(text != null ? !text.equals(joke.text) : joke.text != null) return false;
		if(attribution != null ? !attribution.equals(joke.attribution) : joke.attribution != null) return false;
		if(attributionMarkup != null ? !attributionMarkup.equals(joke.attributionMarkup) : joke.attributionMarkup != null) return false;
		return attributionURL != null ? attributionURL.equals(joke.attributionURL) : joke.attributionURL == null;
	}

	@Override
	public int hashCode() {
		// Folds the five field hashes with multiplier 31, counting null as 0, so objects that are
		// equal under equals get the same hash.
		int result = 31 + (title != null ? title.hashCode() : 0);
		result = 31*result + (text != null ? text.hashCode() : 0);
		result = 31*result + (attribution != null ? attribution.hashCode() : 0);
		result = 31*result + (attributionMarkup != null ? attributionMarkup.hashCode() : 0);
		result = 31*result + (attributionURL != null ? attributionURL.hashCode() : 0);
		return result;
	}
}
