/*
 * Evaluates an expression by first compiling it in DECIMAL mode into the inherited tokens array.
 * It then walks that array once over a fixed-size BigDecimal stack indexed by top. Operands are
 * pushed. Operators and functions pop their arguments and push one result, and most of them do the
 * arithmetic in double and wrap the result with new BigDecimal(double). A call to evaluate leaves
 * top at -1 whether it returns or throws, so the same instance can be evaluated again.
 */
package com.calculator.parser;

import com.calculator.engine.error.CalculatorException;

import java.math.BigDecimal;

public final class RpnEvaluator extends Expression {
    /**
     * Fixed capacity: pushing a 4097th value throws ArrayIndexOutOfBoundsException.
     */
    private final BigDecimal[] stack = new BigDecimal[4096];
    /**
     * Index of the last filled slot; -1 means empty.
     */
    private int top = -1;

    public RpnEvaluator(String expression) throws CalculatorException {
        super(expression, NumberMode.DECIMAL);
    }

    public final BigDecimal evaluate() throws CalculatorException {
        for (Instruction instruction : tokens) {
            switch (instruction.type) {
                case Instruction.VARIABLE:
                case Instruction.INPUT:
                        this.stack[++this.top] = instruction.decimalValue;
                    break;
                case Instruction.OPERATOR:
                    this.executeOperator(instruction);
                    break;
                case Instruction.FUNCTION:
                    this.executeFunction(instruction);
                    break;
            }
        }
        // A well-formed program leaves exactly one value. For example, input that compiles to 1 2
        // with no operator leaves top at 1 and raises the error. The post-decrement on success
        // also returns top to -1.
        if (top == 0)
            return stack[top--];
        else {
            top = -1;
            throw new CalculatorException("Error evaluating expression");
        }
    }

    private void executeOperator(Instruction instruction) {
        // Negation is unary, so it pops one value and returns before the two-operand pops below.
        if (instruction.opCode == Instruction.NEGATION) {
            BigDecimal operand = stack[top--];
            stack[++top] = operand.negate();
            return;
        }
        // PI and EULER take no operands, so nothing is popped for them.
        boolean constant = instruction.opCode == Instruction.PI || instruction.opCode == Instruction.EULER;
        // The right operand is popped first because it was pushed last. For 8 2 /, operand2 is 2
        // and operand1 is 8, giving 4.
        BigDecimal operand2 = constant ? null : stack[top--];
        BigDecimal operand1 = constant ? null : stack[top--];
        switch (instruction.opCode) {
            case Instruction.ADD:
                stack[++top] = operand1.add(operand2);
                break;
            case Instruction.SUBTRACT:
                stack[++top] = operand1.subtract(operand2);
                break;
            case Instruction.MULTIPLY:
                stack[++top] = operand1.multiply(operand2);
                break;
            case Instruction.DIVIDE:
                      // BigDecimal.divide without a MathContext throws ArithmeticException when
                      // the quotient has no terminating decimal form, such as 1/3, or when the
                      // divisor is zero. In that case the quotient is taken in double instead.
                      try {
                              stack[++top] = operand1.divide(operand2);
                      } catch (ArithmeticException e) {
                              // ++top already ran before divide threw, so this writes to the slot
                              // the result was meant for. A zero divisor yields Infinity or NaN
                              // here, and new BigDecimal(double) throws NumberFormatException for
                              // those.
                              stack[top] = new BigDecimal(operand1.doubleValue()/operand2.doubleValue());
                      }
                break;
            case Instruction.POWER:
                stack[++top] = new BigDecimal(Math.pow(operand1.doubleValue(), operand2.doubleValue()));
                break;
            case Instruction.PI:
                stack[++top] = new BigDecimal(Math.PI);
                break;
            case Instruction.EULER:
                stack[++top] = new BigDecimal(2.718281828459045);
                break;
            case Instruction.HYPOT:
                stack[++top] = new BigDecimal(Math.hypot(operand1.doubleValue(), operand2.doubleValue()));
                break;
            case Instruction.NPR:
                // Both operands are truncated to int first, so 5.9 and 3.2 act as 5 and 3.
                stack[++top] = new BigDecimal(fallingFactorial(operand1.intValue(), operand2.intValue()));
                break;
        }
    }

    /**
     * Multiplies b descending factors starting at a. For a=5, b=3: product starts at 5, becomes
     * 5*4=20, then 20*3=60. When b is 0 or negative the result is 1 or a respectively, and int
     * overflow wraps silently.
     */
    private static int fallingFactorial(int a, int b) {
        int product = b == 0 ? 1 : a;
        for(int i = 1; i < b; ++i) {
            --a;
            product *= a;
        }
        return product;
    }

    private void executeFunction(Instruction instruction) {
        // POW is the only two-argument function, so it pops twice and returns before the single
        // pop below.
        if (instruction.opCode == Instruction.POW) {
            BigDecimal operand2 = stack[top--];
            BigDecimal operand1 = stack[top--];
            stack[++top] = new BigDecimal(Math.pow(
                    operand1.doubleValue(), operand2.doubleValue()
            ));
            return;
        }
        BigDecimal operand = stack[top--];
        switch (instruction.opCode) {
            case Instruction.ABS:
                stack[++top] = operand.abs();
                break;
            case Instruction.TANGENT:
                // Sine, cosine and tangent take their argument in degrees and convert it to
                // radians first, so 45 gives a tangent of about 1.
                stack[++top] = new BigDecimal(Math.tan(Math.toRadians(operand.doubleValue())));
                break;
            case Instruction.LN:
                stack[++top] = new BigDecimal(Math.log(operand.doubleValue()));
                break;
            case Instruction.SQRT:
                stack[++top] = new BigDecimal(Math.sqrt(operand.doubleValue()));
                break;
            case Instruction.SINH:
                stack[++top] = new BigDecimal(Math.sinh(operand.doubleValue()));
                break;
            case Instruction.COSH:
                stack[++top] = new BigDecimal(Math.cosh(operand.doubleValue()));
                break;
            case Instruction.TANH:
                stack[++top] = new BigDecimal(Math.tanh(operand.doubleValue()));
                break;
            case Instruction.LOG10:
                stack[++top] = new BigDecimal(Math.log10(operand.doubleValue()));
                break;
            case Instruction.EXPN:
                stack[++top] = new BigDecimal(Math.exp(operand.doubleValue()));
                break;
            case Instruction.TODEGREE:
                stack[++top] = new BigDecimal(Math.toDegrees(operand.doubleValue()));
                break;
            case Instruction.TORADIANCE:
                stack[++top] = new BigDecimal(Math.toRadians(operand.doubleValue()));
                break;
            case Instruction.SINE:
                stack[++top] = new BigDecimal(Math.sin(Math.toRadians(operand.doubleValue())));
                break;
            case Instruction.COSINE:
                stack[++top] = new BigDecimal(Math.cos(Math.toRadians(operand.doubleValue())));
                break;
        }
    }
}
