package com.calculator.parser;

import com.calculator.engine.error.CalculatorException;
import com.calculator.engine.token.Token;

import java.util.List;

public abstract class Expression {

    protected final Instruction[] tokens;

    /**
     * Construct an expression from a string.
     *
     * @param expression the expression string.
     * @throws com.calculator.engine.error.CalculatorException if any parse errors encountered.
     */
    Expression(String expression, NumberMode s)        throws CalculatorException {
        List<Token> rpn = new RpnConverter(expression, s).toRpn();
        tokens = new Instruction[rpn.size()];
        int i = 0;
        for (Token token : rpn) {
            tokens[i++] = new Instruction(token, s);
        }
    }

}
