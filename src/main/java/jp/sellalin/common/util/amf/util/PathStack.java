package jp.sellalin.common.util.amf.util;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A stack to track the current path being processed.
 * The path may then be logged.
 */
public class PathStack {

    /** The internal stack. */
    private ArrayList<Object> stack = new ArrayList<Object>();
    /** The path level. */
    private int level = 0;
    /** The property separator. */
    private String separator;
    /** The Debug flag. */
    private boolean debug;
    /** The Print stream. */
    private PrintStream out;

    /**
     * Constructs a default PathStack.
     */
    public PathStack(){
        this(" ", false);
    }

    /**
     * Constructs a PathStack using the specified parameters.
     *
     * @param separator the property separator
     * @param debug if true check the stack for correctness
     */
    public PathStack(final String separator, final boolean debug){
        this(separator, debug, null);
    }

    /**
     * Constructs a PathStack using the specified parameters.
     *
     * @param separator the property separator
     * @param debug if true check the stack for correctness
     * @param ps the stream to send output to, or null to use System.out
     */
    public PathStack(final String separator, final boolean debug, final PrintStream ps){
        this.separator = separator;
        this.debug = debug;
        this.out = (ps==null ? System.out : ps);
    }

    /**
     * Returns the last property.
     *
     * @return the last property (e.g. not an index) found on the stack, followed by any indices after it
     */
    private String getLastToken(){
        StringBuilder sb = new StringBuilder();
        for (int x=level-1;x>=0;x--){
            Object v = stack.get(x);
            if (v instanceof String){
                sb.insert(0, v);
                break;
            }else{
                sb.insert(0, "["+v+"]");
            }
        }
        return sb.toString();
    }

    /**
     * Returns the current level of the path stack.
     * @return the current level
     */
    public int getLevel(){
        return level;
    }

    /**
     * Logs a message with the current path stack.
     * @param msg the message to log
     * @throws java.io.IOException if an error occurs
     */
    public void logMessage(final String msg) throws IOException {
        //indent the message
        for (int x=level;x>0;x--){
            out.print("  ");
        }
        String lastToken = getLastToken();
        // At the root there is no token, so the separator is left out too.
        if (lastToken.length()!=0){
            out.print(lastToken);
            out.print(separator);
        }
        out.println(msg);
    }

    /**
     * Pops an index of the stack.
     *
     * @param expectedIndex the expected index if debugging is on
     */
    public void popIndex(final int expectedIndex){
        // Elements are always added at level and removed at level-1, so level stays equal to the
        // stack size.
        Object oldValue = stack.remove(--level);
        if (debug){
            // The popped value is an Integer; a property on top never equals it, so a mismatched
            // pop also fails here. The entry is removed even when the check throws.
            if (!oldValue.equals(expectedIndex)){
                throw new IllegalStateException("Expected "+oldValue+", But "+expectedIndex+" at \""+this.toString()+"\".");
            }
        }
    }

    /**
     * Pops a property of the stack.
     *
     * @param expectedProperty the expected property if debugging is on
     */
    public void popProperty(final String expectedProperty){
        Object oldValue = stack.remove(--level);
        if (debug){
            if (!oldValue.equals(expectedProperty)){
                throw new IllegalStateException("Expected \""+oldValue+"\", But \""+expectedProperty+"\" at \""+this.toString()+"\".");
            }
        }
    }

    /**
     * Pushes an index (e.g. array).
     *
     * @param index the index on the stack
     */
    public void pushIndex(final int index){
        // Stored boxed as Integer, which toString relies on when casting non-String entries.
        stack.add(level++, index);
    }

    /**
     * Pushes a property to the stack.
     *
     * @param property the property on the stack
     */
    public void pushProperty(final String property){
        // Null would fail the String check and be taken for an index.
        if (property==null){
            throw new IllegalArgumentException("Property must not be Null at \""+this.toString()+"\".");
        }
        stack.add(level++, property);
    }

    /**
     * Returns a String version of the stack.
     * @return the stack
     */
    @Override
    public String toString(){
        if (stack.isEmpty()){
            return "<root>";
        }
        Object value = null;
        // Properties join with '.', indices with no dot: ["a", 3, "b"] gives "a[3].b".
        StringBuilder sb = new StringBuilder();
        Iterator<Object> i = stack.iterator();
        while (i.hasNext()){
            value = i.next();
            if (value instanceof String){
                if (sb.length()!=0) sb.append('.');
                sb.append((String)value);
            }else{
                sb.append('[');
                sb.append((Integer)value);
                sb.append(']');
            }
        }
        return sb.toString();
    }

}
