/*
 * Checks how ResultParser splits text of the form key={value};… into a map, and what it returns
 * when the text cannot be parsed.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Map;

public class ResultParserTest {

    @Test
    public void resultStringIsParsedIntoItsFields() {
        // Nested braces are kept: result={a={b}} yields a={b}, so a value runs to its matching
        // closing brace and not to the first one.
        Map<String, String> result = ResultParser.parseResultMap("resultStatus={9000};memo={ok};result={a={b}}");
        assertEquals("9000", result.get(ResultParser.RESULT_STATUS_KEY));
        assertEquals("ok", result.get(ResultParser.MEMO_KEY));
        assertEquals("a={b}", result.get(ResultParser.RESULT_KEY));
        assertEquals("ok", ResultParser.getNestedValue("a={1};memo={ok}", "memo"));
        // When the key is absent, "?" is returned.
        assertEquals("?", ResultParser.getNestedValue("a={1}", "memo"));
    }

    @Test
    public void unparsableResultGivesTheCanceledResult() {
        // With a null first argument and unparsable text, the map holds status 6001 and an empty
        // result.
        Map<String, String> result = ResultParser.parseResultSafe(null, "garbage");
        assertEquals("6001", result.get(ResultParser.RESULT_STATUS_KEY));
        assertEquals("", result.get(ResultParser.RESULT_KEY));
    }
}
