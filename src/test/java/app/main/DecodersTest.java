package app.main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The three decoders give one result for one table, key and range. */
public class DecodersTest {

    @Test
    public void theThreeDecodersAgree() {
        short[] table = {0x41 ^ 7, 0x42 ^ 7, 0x43 ^ 7, 0x44 ^ 7};
        String first = main.IntGate.decode(table, 1, 2, 7);
        assertEquals("BC", first);
        assertEquals(first, StringDecoder.decode(table, 1, 2, 7));
        assertEquals(first, app.main2.StringDecoder.decodeChars(table, 1, 2, 7));
    }
}
