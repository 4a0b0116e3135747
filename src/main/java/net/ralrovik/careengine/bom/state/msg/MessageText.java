/*
 * Mutable bean for one localized text of a message. Setters store values as given and getters
 * return them unchanged, with no validation of language, reading level or text.
 */
package net.ralrovik.careengine.bom.state.msg;

/**
 * One text of a message, in a language and at a reading level.
 */
public class MessageText implements MessageTextIF {
	private static final long serialVersionUID = 1L;

	private MsgLanguageEnum language;
	/**
	 * A primitive int, so an unset reading level reads as 0, not null.
	 */
	private int readingLevel;
	private String title;
	private String text;

	public MsgLanguageEnum getLanguage() {
		return language;
	}

	public void setLanguage(MsgLanguageEnum language) {
		this.language = language;
	}

	public int getReadingLevel() {
		return readingLevel;
	}

	public void setReadingLevel(int readingLevel) {
		this.readingLevel = readingLevel;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
