package app.mapping;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * This class represents the relation of two fields i.e. columns from two or the same tables. Two relations are equal
 * when kind and table match and the two names match in either order.
 */
public class FieldRelation {
    public String leftName;
    public String rightName;
    public String tableName;
    public Field leftField;
    public int kind;
    public Field rightField;

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public Field getLeftField() {
        return leftField;
    }

    public Field getRightField() {
        return rightField;
    }

    public String getRightName() {
        return rightName;
    }

    public int getKind() {
        return kind;
    }

    public String getLeftName() {
        return leftName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setLeftField(Field leftField) {
        this.leftField = leftField;
    }

    public void setRightField(Field rightField) {
        this.rightField = rightField;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    /**
     * The Field members take no part in equality; null or a non-FieldRelation argument gives
     * false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof FieldRelation) {
            FieldRelation fr = (FieldRelation) o;

            // The argument's table and names are dereferenced, so they must be non-null or this
            // throws NullPointerException.
            if (o != null && fr != null && fr.getKind() == kind && fr.getTableName().equals(tableName)) {
                if (fr.getLeftName().equals(leftName) && fr.getRightName().equals(rightName)) {
                    return true;
                }
                // Swapped names also match, so a relation from a to b equals one from b to a.
                if (fr.getLeftName().equals(rightName) && fr.getRightName().equals(leftName)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Built from the fields equals compares, with the two names combined in either order, so equal
     * relations hash alike.
     */
    @Override
    public int hashCode() {
        int result = 31 * kind + Objects.hashCode(tableName);
        return 31 * result + Objects.hashCode(leftName) + Objects.hashCode(rightName);
    }
}
