/*
 * Describes an AS3 class's traits: its class name, its dynamic and externalizable flags, and its
 * ordered sealed property names. equals and hashCode let the encoder's traits pool recognise a
 * class already sent and write a traits reference instead.
 */
package jp.sellalin.common.util.amf;

import java.util.Collections;
import java.util.List;

/**
 *
 * JavaとAS3の両方のクラス(型)を表します
 *
 * クラス名が同じで、
 * dynamic と externalizableと各要素の名前と順序が同じなら
 * 同じクラスとして判定されます
 *
 * getClassName で返す文字列とJavaのClass.getName()で返す文字列は形式がAs3とJavaで異なるため別物にするのが通常です
 */
public class TraitsInfo
{
    private final String className;
    private final boolean dynamic;
    private final boolean externalizable;
    private final List<String> properties;

    public TraitsInfo(String clazz, boolean dynamic, boolean external, List<String> property)
    {
        // A null name becomes the empty string, so equals and hashCode can call methods on
        // className without null checks.
        if (clazz == null) clazz = "";
        this.className = clazz;
        this.dynamic = dynamic;
        this.externalizable = external;
        // unmodifiableList gives a read-only view: callers cannot change the list through
        // getProperties, but changes to the passed list still show here.
        this.properties = property != null ? Collections.unmodifiableList(property) : Collections.<String> emptyList();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        if (!(obj instanceof TraitsInfo))
            return false;

        TraitsInfo info = (TraitsInfo) obj;
        if (this.className.equals(info.className)
                && (this.dynamic == info.dynamic)
                && (this.externalizable == info.externalizable)) {
            // The same list instance means equal; otherwise names are compared position by
            // position, so order matters.
            if (properties == info.properties) return true;

            int len = this.properties.size();
            if (len != info.properties.size()) return false;

            for (int i=0; i < len; ++i) {
                if (!this.properties.get(i).equals(info.properties.get(i)))
                    return false;
            }
            return true;
        }

        return false;
    }

    public String getClassName()
    {
        return className;
    }

    public List<String> getProperties()
    {
        return properties;
    }

    @Override
    public int hashCode()
    {
        // Hashes only the name and the property count, which equal objects always share; the
        // property names themselves are compared in equals.
        return (this.className.hashCode() * 31 + properties.size());
    }

    public boolean isDynamic()
    {
        return dynamic;
    }

    public boolean isExternalizable()
    {
        return externalizable;
    }
}
