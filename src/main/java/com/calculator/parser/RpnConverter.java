/*
 * Converts an infix expression into reverse Polish order with a shunting-yard pass. Tokens are
 * pulled one at a time from a Tokenizer into current. Numbers and variables go straight to output,
 * while operators, functions and open parentheses wait on the operators stack until precedence or
 * a closing parenthesis releases them. The constructor reads the first token, so toRpn can start
 * testing at once. A second call finds END and an empty stack and returns the same list.
 */
package com.calculator.parser;

import com.calculator.engine.error.CalculatorException;
import com.calculator.engine.token.Associativity;
import com.calculator.engine.token.MathFunction;
import com.calculator.engine.token.NumberToken;
import com.calculator.engine.token.Operator;
import com.calculator.engine.token.Parenthesis;
import com.calculator.engine.token.Separator;
import com.calculator.engine.token.Token;
import com.calculator.engine.token.Tokenizer;
import com.calculator.engine.token.VariableToken;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Stack;

public final class RpnConverter {

    private final List<Token> output = new ArrayList();
    private final Stack<Token> operators = new Stack();
    private final Tokenizer tokenizer;
    private Token current;

    RpnConverter(String expression, NumberMode s) throws CalculatorException {
        this.tokenizer = new Tokenizer(expression, s);
        // Loads the first token so the loop in toRpn can test current immediately.
        this.advance();
    }

    private void moveToOutput() {
        output.add(operators.pop());
    }

    private void popUntilOpenParen() {
        // If no OPEN is on the stack, Stack.peek throws EmptyStackException; both callers turn
        // that into a CalculatorException. The OPEN itself stays on the stack.
        while (operators.peek() != Parenthesis.OPEN) {
            moveToOutput();
        }
    }

    private void advance() throws CalculatorException {
        current = tokenizer.nextToken();
    }

    final List toRpn() throws CalculatorException {
        while (current != Token.END) {
            if (current instanceof NumberToken || current instanceof VariableToken) {
                output.add(current);

            } else if (current instanceof MathFunction || current == Parenthesis.OPEN) {
                // A function waits here until the closing parenthesis of its argument list moves
                // it to output, so it follows all its arguments. For example, sin(30)+1 becomes 30
                // sin 1 +.
                operators.push(current);

            } else if (current == Separator.COMMA) {
                try {
                    // A comma flushes the operators of the argument just finished but keeps the
                    // OPEN, so the next argument is bounded by the same parenthesis.
                    this.popUntilOpenParen();
                } catch (EmptyStackException e) {
                    throw new CalculatorException("Misplaced comma or mis-matched parenthesis.");
                }

            } else if (current instanceof Operator) {
                Operator op1 = (Operator) current;
                while (!operators.isEmpty() && operators.peek() instanceof Operator) {
                    Operator op2 = (Operator) operators.peek();
                    // Equal precedence pops a LEFT operator but not a RIGHT one. So 2-3-4 becomes
                    // 2 3 - 4 -, while an operator marked RIGHT stacks up instead. The loop stops
                    // at the first non-operator on the stack, such as an OPEN or a function.
                    if ((op1.associativity == Associativity.LEFT && op1.precedence <= op2.precedence)
                            || (op1.associativity == Associativity.RIGHT && op1.precedence < op2.precedence)) {
                        this.moveToOutput();
                    } else {
                        break;
                    }
                }
                operators.push(current);

            } else if (current == Parenthesis.CLOSE) {
                try {
                    this.popUntilOpenParen();
                } catch (EmptyStackException e) {
                    throw new CalculatorException("Mis-matched parenthesis.");
                }
                // Drops the OPEN that popUntilOpenParen left on top.
                operators.pop();
                // A function directly under the parenthesis owns that argument list, so it goes
                // out right after its arguments.
                if (!operators.isEmpty() && operators.peek() instanceof MathFunction) {
                    this.moveToOutput();
                }
            }
            advance();
        }
        // CLOSE is never pushed, so any parenthesis left here is an OPEN that was never closed.
        while (!operators.isEmpty()) {
            if (operators.peek() instanceof Parenthesis) {
                throw new CalculatorException("Mis-matched parenthesis.");
            }
            this.moveToOutput();
        }
        return output;
    }
}
