package com.calculator.engine.parser;

import com.calculator.engine.token.MathFunction;
import com.calculator.engine.token.Operator;
import com.calculator.engine.token.Parenthesis;
import com.calculator.engine.token.Token;

import java.util.Stack;

/**
 * This class builds expressions token by token, the way they are entered by a user.
 * For example:
 * 
 * <ul>
 * <li>When appending a second digit it changes the last number token (1, 12, 123).</li>
 * <li>An operator that cannot follow the last token is ignored.</li>
 * <li>A multiplication is inserted where a number or an opening parenthesis follows a closing parenthesis, or an
 * opening parenthesis follows a number (2(3)4 -> 2*(3)*4).</li>
 * <li>The backspace method removes a single character (123 -> 12).</li>
 * </ul>
 * 
 */
public final class ExpressionEditor
{
	private final Stack<Token> tokens;

	public ExpressionEditor()
	{
		tokens = new Stack<Token>();
	}

	private void push(Token t)
	{
		tokens.push(t);
	}

	private boolean hasTokens()
	{
		boolean result = !tokens.isEmpty();
		return result;
	}

	private Token peekToken()
	{
		Token token = tokens.peek();
		return token;
	}

	private Token popToken()
	{
		Token token = tokens.pop();
		return token;
	}

	private boolean lastIsNumber()
	{
		boolean result = !tokens.isEmpty() && tokens.peek() instanceof EditableNumber;
		return result;
	}

	/**
	 * This method adds a given digit to the expression.
	 * <ul>
	 * <li>If the previous token is a number, the digit is added to that token.</li>
	 * <li>If the previous token is a function, no previous token or an opening parenthesis, a new token is added.</li>
	 * <li>If the previous token is a closing parenthesis, an additional multiplication operator token is added<br>
	 * (Example: (2)3 -> (2) * 3).</li>
	 * </ul>
	 * 
	 * @param digit the digit to add.
	 */
	public final void appendDigit(int digit)
	{
		if (this.lastIsNumber())
		{
			((EditableNumber) peekToken()).digits.append(digit);
		}
		else
		{
			// If the expression ends with a closing parenthesis like in (..)3,
			// we cannot simply add a new number token but we need to add a
			// multiplication on the fly like in (..)*3.
			if (hasTokens() && peekToken() == Parenthesis.CLOSE)
			{
				push(Operator.MULTIPLY);
			}
			push(new EditableNumber(String.valueOf(digit)));
		}
	}

	/**
	 * Adds a given operator token to the expression.
	 * The operator is ignored if the expression is empty. Subtraction and negation are always added otherwise;
	 * any other operator is ignored if the last token is an operator or an opening parenthesis.
	 * 
	 * @param operator the operator to add.
	 */
	public final void appendOperator(Operator operator)
	{
		// Ignore operator if expression is empty. Subtraction and negation may follow an operator or an opening
		// parenthesis.
		if (hasTokens() && (operator == Operator.SUBTRACT || operator == Operator.NEGATION || (!(peekToken() instanceof Operator) && peekToken() != Parenthesis.OPEN)))
		{
			push(operator);
		}
	}

	/**
	 * Adds a parenthesis to the expression. If a closing parenthesis is added but there has been no corresponding
	 * opening parenthesis, the parenthesis token is ignored. A closing parenthesis is ignored as well if the expression
	 * is empty or ends with an operator or an opening parenthesis.
	 * 
	 * @param paren the parenthesis token to add.
	 */
	public final void appendParenthesis(Parenthesis paren)
	{
		// Handle closing parenthesis here.
		if (paren == Parenthesis.CLOSE && hasTokens() && !(tokens.peek() instanceof Operator) && peekToken() != Parenthesis.OPEN)
		{
			int open = 0;
			int close = 0;
			for (Token t : tokens)
			{
				if (t == Parenthesis.OPEN)
				{
					open++;
				}
				else
				{
					if (t == Parenthesis.CLOSE)
					{
						close++;
					}
				}
			}
			if (open > close)
			{
				push(paren);
			}
		}
		// Handle opening parenthesis here.
		else if (paren == Parenthesis.OPEN)
		{
			// If the expression ends with a closing parenthesis or a number like in (..)( or 2(,
			// we cannot simply add a new opening parenthesis but we need to add
			// a multiplication on the fly like in (..)*(.
			if (hasTokens() && (peekToken() == Parenthesis.CLOSE || lastIsNumber()))
			{
				push(Operator.MULTIPLY);
			}
			push(paren);
		}
	}

	/**
	 * Adds the given function followed by an opening parenthesis at the end of the current expression.
	 * If the previous token is a number or if the previous token is a closing parenthesis,
	 * an additional multiplication operator is added automatically<br>
	 * (Example: (2)sin(3) -> (2) * sin(3)).
	 * 
	 * @param function the function to add.
	 */
	public final void appendFunction(MathFunction function)
	{
		if (hasTokens() && (peekToken() == Parenthesis.CLOSE || lastIsNumber()))
		{
			push(Operator.MULTIPLY);
		}
		push(function);
		push(Parenthesis.OPEN);
	}

	/**
	 * Replaces the current expression with the given expression.
	 * 
	 * @param value String containing expression to set
	 */
	public final void setInput(String value)
	{
		tokens.clear();
		tokens.add(new EditableNumber(value));
	}

	/**
	 * Returns whether there are no tokens in the expression.
	 * 
	 * @return <code>true</code> if the expression is empty; <code>false</code> otherwise.
	 */
	public final boolean isEmpty()
	{
		boolean result = tokens.isEmpty();
		return result;
	}

	/**
	 * Adds a decimal point to the current number token.
	 * If the current number already contains a decimal point, the method does nothing.
	 * If the expression ends with something other than a number, nothing is added.
	 */
	public final void appendDecimalPoint()
	{
		if (lastIsNumber())
		{
			EditableNumber n = (EditableNumber) peekToken();
			if (n.digits.indexOf(".") == -1)
			{
				n.digits.append(".");
			}
		}
	}

	/**
	 * Appends a squared operator: ^2, unless the expression is empty or ends with an operator or an opening
	 * parenthesis.
	 */
	public final void appendSquare()
	{
		if (hasTokens() && !(peekToken() instanceof Operator) && peekToken() != Parenthesis.OPEN)
		{
			push(Operator.POWER);
			push(new EditableNumber("2"));
		}
	}

	/**
	 * toggle the sign of the number.
	 */
	public final void toggleSign()
	{
		if (lastIsNumber())
		{
			EditableNumber n = (EditableNumber) peekToken();
			if (n.digits.length() > 0 && n.digits.charAt(0) == '-')
			{
				n.digits.deleteCharAt(0);
			}
			else
			{
				n.digits.insert(0, '-');
			}
		}
	}

	/** Remove the last character of the expression. */
	public final void backspace()
	{
		if (hasTokens())
		{
			if (lastIsNumber())
			{
				EditableNumber n = (EditableNumber) peekToken();
				int length = n.digits.length();
				if (length > 0)
				{
					n.digits.deleteCharAt(length - 1);
				}
				boolean deleteToken = ((EditableNumber) peekToken()).digits.length() == 0;
				if (deleteToken)
				{
					popToken();
				}
			}
			else
			{
				// If an opening parenthesis is at the end of the expression, a function directly in front of it needs
				// to be deleted too. Since appended functions always include an opening parenthesis, we ensure that a
				// correct expression is left behind.
				if (peekToken() == Parenthesis.OPEN)
				{
					popToken();

					boolean popFunction = !tokens.isEmpty() && tokens.peek() instanceof MathFunction;
					if (popFunction)
					{
						popToken();
					}
				}
				else
				{
					popToken();
				}
			}
		}
	}

	/** Clears the expression. */
	public final void clear()
	{
		tokens.clear();
	}

	/**
	 * Adds closing parentheses at the end and opening parentheses at the beginning of the expression if there are
	 * unbalanced parentheses. No closing parentheses are added while the expression ends with an operator or an
	 * opening parenthesis.
	 * 
	 * @return the resulting expression as text.
	 */
	public final String balanceParentheses()
	{
		int open = 0;
		int close = 0;

		for (Token t : this.tokens)
		{
			if (t == Parenthesis.OPEN)
			{
				open++;
			}
			else
			{
				if (t == Parenthesis.CLOSE)
				{
					close++;
				}
			}
		}
		int missingParentheses = open - close;
		if (missingParentheses > 0)
		{
			boolean missing = peekToken() == Parenthesis.OPEN || peekToken() instanceof Operator;
			if (!missing)
			{
				for (int i = 0; i < missingParentheses; ++i)
				{
					push(Parenthesis.CLOSE);
				}
			}
		}
		else if (missingParentheses < 0)
		{
			for (; missingParentheses < 0; missingParentheses++)
			{
				tokens.insertElementAt(Parenthesis.OPEN, 0);
			}
		}

		return toString();
	}

	/** @return the expression as text, made of the text of all its tokens. */
	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder();
		for (Token t : tokens)
		{
			sb.append(t.toString());
		}
		return sb.toString();
	}
}
