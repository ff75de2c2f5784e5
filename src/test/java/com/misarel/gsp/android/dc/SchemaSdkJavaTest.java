package com.misarel.gsp.android.dc;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;

import org.junit.Test;

public class SchemaSdkJavaTest {

    private static boolean call(String name, String... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = SchemaSdkJava.class.getDeclaredMethod(name, types);
        m.setAccessible(true);
        return (Boolean) m.invoke(null, (Object[]) args);
    }

    @Test
    public void columnTypeCheckAcceptsOnlyValuesOfTheNamedType() throws Exception {
        String[][] cases = {
                {"string", "any text", "true"},
                {"bool", "false", "true"}, {"bool", "TRUE", "false"},
                {"int", "-42", "true"}, {"int", "3.0", "false"}, {"int", "3000000000", "false"},
                {"double", "2.5", "true"}, {"double", "abc", "false"},
                {"datetime", "2024-02-29 23:59:59", "true"}, {"datetime", "2023-02-29 10:00:00", "false"},
                {"datetime", "2024-01-01", "false"},
                {"map", "{}", "false"}, {"Int", "1", "false"},
        };
        for (String[] c : cases) {
            assertEquals(c[0] + " " + c[1], Boolean.parseBoolean(c[2]), call("checkColType", c[0], c[1]));
        }
    }

    @Test
    public void columnRangeCheckKeepsBothBoundsInclusive() throws Exception {
        String[][] cases = {
                {"1-100", "1", "int", "true"}, {"1-100", "100", "int", "true"},
                {"1-100", "0", "int", "false"}, {"1-100", "101", "int", "false"},
                {"0.5-1.5", "1.5", "double", "true"}, {"0.5-1.5", "1.51", "double", "false"},
                {"0.5-1.5", "0.49", "double", "false"},
        };
        for (String[] c : cases) {
            assertEquals(c[0] + " " + c[1], Boolean.parseBoolean(c[3]), call("checkColRange", c[0], c[1], c[2]));
        }
    }
}
