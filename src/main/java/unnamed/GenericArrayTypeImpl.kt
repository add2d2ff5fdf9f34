/*
 * Describes a reflective generic array type around a single element type, deriving equality,
 * hashing and naming from that element alone.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import kotlin.ExperimentalStdlibApi

@ExperimentalStdlibApi
class GenericArrayTypeImpl(private val elementType: Type) : GenericArrayType {
    override fun equals(other: Any?): Boolean {
        // Equal to any GenericArrayType with an equal component type, not only to instances of
        // this class.
        return other is GenericArrayType && elementType == other.genericComponentType
    }

    override fun getGenericComponentType(): Type {
        return elementType
    }

    override fun getTypeName(): String {
        return "${typeToString(elementType)}[]"
    }

    override fun hashCode(): Int {
        // Hashes the element only, consistent with equals comparing only the element type.
        return elementType.hashCode()
    }

    override fun toString(): String {
        return typeName
    }
}
