/*
 * Builds a grammar once, at class load, matching either a dotted IPv4 address or a bracketed IPv6
 * literal. It converts the grammar to a regular expression and stores the compiled Regex, with an
 * empty group map, in the shared `pattern` field.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.text.Regex;

public abstract class IpAddressPattern {
    public static final TaggedHolder pattern;

    static {
        // Dotted IPv4 address: four digit groups separated by "."
        DigitGrammar firstOctet = new DigitGrammar();
        // Each group is one or more DigitGrammar matches with no length or value bound here, so
        // the grammar itself does not limit an octet's size.
        SequenceGrammar firstPart = GrammarOps.then(new AtLeastOneGrammar(firstOctet), new TextValue("."));
        DigitGrammar secondOctet = new DigitGrammar();
        SequenceGrammar secondPart = GrammarOps.then(GrammarOps.then(firstPart, new AtLeastOneGrammar(secondOctet)), new TextValue("."));
        DigitGrammar thirdOctet = new DigitGrammar();
        SequenceGrammar thirdPart = GrammarOps.then(GrammarOps.then(secondPart, new AtLeastOneGrammar(thirdOctet)), new TextValue("."));
        DigitGrammar fourthOctet = new DigitGrammar();
        SequenceGrammar ipv4 = GrammarOps.then(thirdPart, new AtLeastOneGrammar(fourthOctet));
        // Bracketed IPv6 address: hex digits and colons inside "[" and "]"
        Grammar hexDigitOrColon = GrammarOps.or(GrammarOps.or(GrammarOps.or(new DigitGrammar(), new CharRangeGrammar('A', 'F')), new CharRangeGrammar('a', 'f')), new TextValue(":"));
        AtLeastOneGrammar ipv6Body = new AtLeastOneGrammar(hexDigitOrColon);
        Grammar ipAddress = GrammarOps.or(ipv4, GrammarOps.then(GrammarOps.then(new TextValue("["), ipv6Body), new TextValue("]")));
        LinkedHashMap groups = new LinkedHashMap<>();
        // The grammar is converted once, and only the regex string from the result is kept.
        String regex = PrimitiveDescriptorFactory.toRegex(ipAddress, 1, false).regex;
        pattern = new TaggedHolder(new Regex(regex), groups);
    }
}
