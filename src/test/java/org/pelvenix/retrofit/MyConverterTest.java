/*
 * Tests how MyConverter turns a reply envelope into an entity. The fields of the data object fill
 * the entity, and the envelope's status (or success) and desc (or msg) become its result code and
 * message. Each test sends a JSON body through the same helper and reads back the entity.
 */
package org.pelvenix.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galralix.entity.HomeActivityBean;
import com.google.gson.Gson;

import org.junit.Test;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class MyConverterTest {

    /**
     * The converter wraps a Gson adapter for the entity type and is given the JSON as an
     * application/json body.
     */
    private static HomeActivityBean convert(String json) throws IOException {
        MyConverter<HomeActivityBean> converter = new MyConverter<>(new Gson().getAdapter(HomeActivityBean.class));
        return converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void dataBecomesTheEntityAndTheReplyStatusIsKept() throws IOException {
        HomeActivityBean bean = convert("{\"status\":10000,\"desc\":\"ok\",\"data\":{\"url\":\"http://127.0.0.1/a\",\"img\":\"a.png\"}}");
        assertEquals("http://127.0.0.1/a", bean.getUrl());
        assertEquals("a.png", bean.getImg());
        assertEquals(10000, bean.getResultCode());
        assertEquals("ok", bean.getResultMessage());
    }

    @Test
    public void replyWithoutDataStillGivesAnEntityCarryingTheFailure() throws IOException {
        // Data is an empty string here, not an object: the entity's fields stay null, but the
        // failure code and msg are still kept.
        HomeActivityBean bean = convert("{\"status\":30000,\"msg\":\"failed\",\"data\":\"\"}");
        assertNull(bean.getUrl());
        assertEquals(30000, bean.getResultCode());
        assertEquals("failed", bean.getResultMessage());
    }

    @Test
    public void replyWithSuccessInsteadOfStatusStillGivesTheEntity() throws IOException {
        // With no status key, the value of success becomes the result code.
        HomeActivityBean bean = convert("{\"success\":1,\"msg\":\"ok\",\"data\":{\"img\":\"a.png\"}}");
        assertEquals("a.png", bean.getImg());
        assertEquals(1, bean.getResultCode());
    }
}
