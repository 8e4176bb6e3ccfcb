/*
 * Reads an input stream to its end and returns all its bytes as one array; the empty injectable
 * constructor lets the dependency injector create it.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import com.google.common.io.ByteStreams;
import lombok.SneakyThrows;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.inject.Inject;

class StreamReadUtil {

    @Inject
    public StreamReadUtil() {
    }

    /**
     * Any IOException from the copy is rethrown unchecked, without being declared.
     */
    @SneakyThrows
    byte[] readStream(InputStream inputStream) {
        ByteArrayOutputStream targetStream = new ByteArrayOutputStream();
        ByteStreams.copy(inputStream, targetStream);
        return targetStream.toByteArray();
    }
}
