/*
 * Gson support that reads JSON null strings as empty strings: NullStringFactory hands out a
 * NullStringAdapter for String types only.
 */
package app.store.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonProvider {
	public static Gson gson;
	public static GsonProvider instance;

	/**
	 * Both nested classes are inner, not static, so building one needs a GsonProvider instance.
	 */
	public class NullStringFactory<T> implements TypeAdapterFactory {
		@Override
		public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
			if (type.getRawType() != String.class) {
				// Returning null tells Gson this factory does not handle the type, so another
				// adapter is used.
				return null;
			}
			return (TypeAdapter<T>) new NullStringAdapter();
		}
	}

	// Reads JSON null strings as "".
	public class NullStringAdapter extends TypeAdapter<String> {
		@Override
		public String read(JsonReader reader) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return "";
			}
			return reader.nextString();
		}

		@Override
		public void write(JsonWriter writer, String value) throws IOException {
			// Null is still written as JSON null, so only reading turns it into "".
			if (value == null) {
				writer.nullValue();
			} else {
				writer.value(value);
			}
		}
	}

}
