/*
 * Copies a list by writing it with Java object serialization into a byte array and reading it
 * back, so the list, its elements and everything they reference become new objects. Any part of
 * the graph that is not Serializable makes writeObject throw NotSerializableException, an
 * IOException, to the caller.
 */
package coms.tima.carteam.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/****
 * 深拷贝
 */
public class ListDeepCopier {
  @SuppressWarnings("unchecked")
  public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
    ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(byteOut);
    out.writeObject(src);

    ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
    ObjectInputStream in = new ObjectInputStream(byteIn);
    // The deserialized object has the runtime class of the source list, and the unchecked cast
    // only restores the generic type.
    List<T> dest = (List<T>) in.readObject();

    return dest;
  }
}
