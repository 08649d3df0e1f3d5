// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb): here only its OpenOtherPageWays, how a link to
// another app is handled (ASK: the user is asked first).
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        ASK
    }
}
