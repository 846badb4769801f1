package com.calculator.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.calculator.engine.error.CalculatorException;

import java.math.BigDecimal;

import org.junit.Test;

public class RpnEvaluatorTest {
    private static BigDecimal eval(String text) throws CalculatorException {
        return new RpnEvaluator(text).evaluate();
    }

    @Test
    public void precedenceAndAssociativity() throws CalculatorException {
        assertEquals(0, new BigDecimal("1").compareTo(eval("8-4-3")));
        assertEquals(0, new BigDecimal("512").compareTo(eval("2^3^2")));
        assertEquals(0, new BigDecimal("20").compareTo(eval("(2+3)*4")));
    }

    @Test
    public void minusAfterAnOperatorOrAtTheStartIsANegation() throws CalculatorException {
        assertEquals(0, new BigDecimal("-15").compareTo(eval("3*-5")));
        assertEquals(0, new BigDecimal("-2").compareTo(eval("-5+3")));
    }

    @Test
    public void badExpressionsAreCalculatorErrors() {
        for (String text : new String[] { "(1+2", "1+2)", "2$3", "foo(2)" }) {
            try {
                eval(text);
                fail(text);
            } catch (CalculatorException expected) {
            }
        }
    }
}
