// Stand-in for ZBar's net.sourceforge.zbar.Symbol: one decoded code and its text.
package net.sourceforge.zbar;

public class Symbol {
    private final String data;

    Symbol(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
