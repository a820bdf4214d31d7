/*
 * Steps through a string with a mutable index, for hand-written parsers. The index moves by single
 * characters under a predicate, by whole code points or by a raw offset, and text is cut between a
 * saved start and the current index. The constructors choose kind, the starting index and whether
 * the text is wrapped in parentheses. kind otherwise changes only toString.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextCursor {

   // Variant selector; toString depends on it.
   public byte kind;
   /**
    * Counts UTF-16 chars; hasNext and matches check bounds, while peekIs, peekCodePoint and
    * nextCodePoint throw past the end.
    */
   public int position;
   public String text;

   public TextCursor(String text, byte kind) {
      this.kind = kind;
      // Kind 5 leaves position at its default of 0 and other kinds set it to 0, so every cursor
      // built here starts at the beginning.
      switch(kind) {
         case 5:
            this.text = text;
            return;
         default:
            this.position = 0;
            this.text = text;
            return;
      }
   }

   public boolean consumeIf(UnaryFunction condition) {
      boolean matched = this.matches(condition);
      if(matched) {
         ++this.position;
      }

      return matched;
   }

   /**
    * Advances one char per match and stops at the first mismatch or at the end of the text.
    */
   public void skipWhile(UnaryFunction condition) {
      if(!this.matches(condition)) {
         return;
      }

      while(this.matches(condition)) {
         ++this.position;
      }

   }

   public String sliceFrom(int start) {
      // Returns the text from start up to the current position; a start beyond the position
      // throws.
      return this.text.substring(start, this.position);
   }

   public JSONObject toJson() {
      try {
         return new JSONObject(this.text);
      } catch (JSONException e) {
         // Text that is not valid JSON gives an empty object rather than an exception.
         return new JSONObject();
      }
   }

   public boolean peekIs(char ch) {
      return this.text.charAt(this.position) == ch;
   }

   public boolean startsWith(String prefix) {
      return this.remaining().startsWith(prefix);
   }

   public boolean hasNext() {
      return this.position < this.text.length();
   }

   public int peekCodePoint() {
      return this.text.codePointAt(this.position);
   }

   public int nextCodePoint() {
      int codePoint = this.text.codePointAt(this.position);
      // A supplementary code point moves the cursor 2 chars, so it never stops halfway through a
      // surrogate pair.
      this.position += Character.charCount(codePoint);
      return codePoint;
   }

   public String remaining() {
      return this.text.substring(this.position);
   }

   public void advance(int offset) {
      this.position += offset;
   }

   public boolean matches(UnaryFunction condition) {
      int current = this.position;
      String text = this.text;
      // The bounds check comes before charAt, so at the end this returns false without calling
      // condition.
      return current < text.length() && (Boolean)condition.invoke(text.charAt(this.position));
   }

   @Override
   public String toString() {
      switch(this.kind) {
         // Only kind 4 prints the unread remainder; all other kinds use Object's default.
         case 4:
            return this.remaining();
         default:
            return super.toString();
      }
   }

   public TextCursor(String text, int position, int defaultsMask) {
      // If bit 2 of defaultsMask is set, the given position is ignored and the cursor starts at 0,
      // with no parentheses.
      this(text, (defaultsMask & 2) != 0 ? 0 : position, false);
   }

   // When parenthesize is set, the text is wrapped in parentheses and the position shifted past "(".
   public TextCursor(String text, int position, boolean parenthesize) {
      this.kind = 2;
      this.text = parenthesize ? StringConcat.surround(')', "(", text) : text;
      // Adding 1 keeps the cursor on the same character after the leading "(" is added; position 0
      // becomes 1.
      this.position = parenthesize ? position + 1 : position;
   }

   public TextCursor(String text, int position) {
      this.kind = 0;
      this.text = text;
      this.position = position;
   }

   /**
    * The text stays null, so every text method fails until text is assigned.
    */
   public TextCursor(byte kind) {
      this.kind = kind;
   }
}
