/*
 * Turns each token of an RPN token list into a flat record that the evaluator can switch on. The
 * record carries an integer type tag and then one payload: a variable name, a number in the field
 * that matches the NumberMode, or an integer opcode for operators and functions. Operator opcodes
 * and function opcodes are read by separate evaluator methods. Because of that, a number only has
 * to be unique among the codes of its own type.
 */
package com.calculator.parser;

import com.calculator.engine.error.CalculatorException;
import com.calculator.engine.token.DecimalNumber;
import com.calculator.engine.token.DoubleNumber;
import com.calculator.engine.token.FloatNumber;
import com.calculator.engine.token.MathFunction;
import com.calculator.engine.token.NumberToken;
import com.calculator.engine.token.Operator;
import com.calculator.engine.token.Token;
import com.calculator.engine.token.VariableToken;

import java.math.BigDecimal;

final class Instruction {
    /**
     * ABS and ADD are both 0, and TANGENT and NEGATION are both 5. This works because function
     * codes are compared only with function codes and operator codes only with operator codes.
     */
    final static int ABS = 0;
    final static int ADD = 0;
    final static int SUBTRACT = 1;
    final static int MULTIPLY = 2;
    final static int DIVIDE = 3;
    final static int POWER = 4;
    final static int TANGENT = 5;
    final static int NEGATION = 5;
    final static int POW = 6;
    final static int LN = 7;
    final static int NPR = 8;

    final static int SQRT = 8;
    final static int SINH = 10;
    final static int COSH = 11;
    final static int TANH = 12;
    final static int LOG10 = 16;
    final static int EXPN = 17;
    final static int TODEGREE = 18;
    final static int TORADIANCE = 19;
    final static int SINE = 20;
    final static int COSINE = 21;
    final static int HYPOT = 6;
    final static int EULER = 33;
    final static int PI = 34;
    /**
     * Its type is 0, which matches none of the four tags below, so a switch on type passes over
     * it.
     */
    final static Instruction EMPTY = new Instruction();

    /**
     * Type tags for the type field; they run from 1 to 4.
     */
    final static int VARIABLE = 1;
    final static int INPUT = 2; // constants and numbers
    final static int OPERATOR = 3;
    final static int FUNCTION = 4;

    final int type;
    int opCode; // for functions and operators
    String variableName;
    /**
     * Only one of these three fields is set, chosen by the NumberMode at construction; the other
     * two keep their defaults (null, 0.0, 0.0f).
     */
    BigDecimal decimalValue;  double doubleValue; float floatValue;  // for numbers and constants

    private Instruction() {
        type = 0;
    }

    /**
     * The number cast follows the mode, not the token. If a token's class does not match the mode,
     * for example a FloatNumber in DOUBLE mode, the cast throws ClassCastException.
     */
    Instruction(Token token, NumberMode s) throws CalculatorException {
        if (token instanceof VariableToken) {
            type = Instruction.VARIABLE;
            variableName = ((VariableToken) token).name;
        }
        else if (token instanceof NumberToken) {
            type = Instruction.INPUT;
            switch(s) {
                case DOUBLE: doubleValue = ((DoubleNumber) token).value; break;
                case DECIMAL: decimalValue = ((DecimalNumber) token).value; break;
                // Any mode other than DOUBLE and DECIMAL reads the token as a FloatNumber.
                default: floatValue = ((FloatNumber) token).value;
            }
        }
        else if (token instanceof Operator) {
            type = Instruction.OPERATOR;
            // An Operator constant that has no case here leaves opCode at its default of 0, which
            // is the ADD code.
            switch ((Operator) token) {
                case ADD: opCode = Instruction.ADD; break;
                case SUBTRACT: opCode = Instruction.SUBTRACT; break;
                case MULTIPLY: opCode = Instruction.MULTIPLY; break;
                case DIVIDE: opCode = Instruction.DIVIDE; break;
                case POWER: opCode = Instruction.POWER; break;
                case NEGATION: opCode = Instruction.NEGATION; break;
            }
        }
        else if (token instanceof MathFunction) {
            type = Instruction.FUNCTION;
            // A MathFunction that has no case here also leaves opCode at 0, which is the ABS code.
            switch ((MathFunction) token) {
                case ABS: opCode = Instruction.ABS; break;
                case SIN: opCode = Instruction.SINE; break;
                case COS: opCode = Instruction.COSINE; break;
                case TAN: opCode = Instruction.TANGENT; break;
                case POW: opCode = Instruction.POW; break;
                case LN: opCode = Instruction.LN; break;
                case SQRT: opCode = Instruction.SQRT; break;
                case SINH: opCode = Instruction.SINH; break;
                case COSH: opCode = Instruction.COSH; break;
                case TANH: opCode = Instruction.TANH; break;
                case LOG10: opCode = Instruction.LOG10; break;
                case EXPN: opCode = Instruction.EXPN; break;
                case TODEGREE: opCode = Instruction.TODEGREE; break;
                case TORADIANCE: opCode = Instruction.TORADIANCE; break;
            }
        } else {
            // Any token that is not a variable, number, operator or function is rejected. The
            // resulting array therefore holds only the four tagged kinds.
            throw new CalculatorException("Unexpected token " + token);
        }
    }
}
