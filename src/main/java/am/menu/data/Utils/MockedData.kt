/*
 * Holds hard-coded JSON text shaped like server responses: two paged lists, a single order's
 * details and a paged list of transfers. Each property is built by concatenating literals with
 * explicit newlines and escaped quotes, so the resulting strings are indented, valid JSON. There
 * is no logic or shared state, and every instance carries identical text, which can be passed to
 * the parsers in place of a network response.
 */
package am.menu.data.Utils

/**
 * A plain class rather than an object, so the strings are read through an instance.
 */
class MockedData {



    /**
     * A paged list of two orders, ids 2616174 and 2616176 with prices 12100 and 4800, whose times
     * are ISO local date-times without a zone. The page metadata matches the content:
     * totalElements and numberOfElements are 2, totalPages is 1, pageSize and size are 10, and
     * first and last are both true. Gson binds JSON keys to field names, so a model parsing this
     * must use the keys content, price, orderPlaceTime and pickUpTime.
     */
    val order = "{\n" +
            "  \"content\": [\n" +
            "    {\n" +
            "      \"id\": 2616174,\n" +
            "      \"price\": 12100,\n" +
            "      \"orderPlaceTime\": \"2019-07-16T12:04:33\",\n" +
            "      \"pickUpTime\": \"2019-07-16T12:18:00\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 2616176,\n" +
            "      \"price\": 4800,\n" +
            "      \"orderPlaceTime\": \"2019-07-16T13:20:23\",\n" +
            "      \"pickUpTime\": \"2019-07-16T13:34:00\"\n" +
            "    }\n" +
            "  ],\n" +
            "  \"pageable\": {\n" +
            "    \"sort\": {\n" +
            "      \"sorted\": false,\n" +
            "      \"unsorted\": true,\n" +
            "      \"empty\": true\n" +
            "    },\n" +
            "    \"pageSize\": 10,\n" +
            "    \"pageNumber\": 0,\n" +
            "    \"offset\": 0,\n" +
            "    \"paged\": true,\n" +
            "    \"unpaged\": false\n" +
            "  },\n" +
            "  \"totalPages\": 1,\n" +
            "  \"totalElements\": 2,\n" +
            "  \"last\": true,\n" +
            "  \"first\": true,\n" +
            "  \"sort\": {\n" +
            "    \"sorted\": false,\n" +
            "    \"unsorted\": true,\n" +
            "    \"empty\": true\n" +
            "  },\n" +
            "  \"numberOfElements\": 2,\n" +
            "  \"size\": 10,\n" +
            "  \"number\": 0,\n" +
            "  \"empty\": false\n" +
            "}"

    /**
     * A single order object, not a page: one product with quantity 3 and price 2800, one option
     * holding one choice priced 2800, and status ACCEPTED. The times are UTC with milliseconds and
     * a Z suffix, unlike the zone-less times in order. The id 1042310 repeats on the order,
     * product, option and choice, so any code keyed by id would merge them. total is 2800, the
     * same as one unit price, while 3 × 2800 would be 8400. Every labels map holds three generic
     * keys.
     */
    val orderDetails ="{\n" +
            "  \"customerComment\": \"Please don't ring the door, baby is sleeping.\",\n" +
            "  \"id\": 1042310,\n" +
            "  \"pickUpTime\": \"2018-05-14T10:11:59.197Z\",\n" +
            "  \"placeTime\": \"2018-04-14T10:11:59.197Z\",\n" +
            "  \"products\": [\n" +
            "    {\n" +
            "      \"comment\": \"No onions, please.\",\n" +
            "      \"id\": 1042310,\n" +
            "      \"labels\": {\n" +
            "        \"additionalProp1\": \"string\",\n" +
            "        \"additionalProp2\": \"string\",\n" +
            "        \"additionalProp3\": \"string\"\n" +
            "      },\n" +
            "      \"options\": [\n" +
            "        {\n" +
            "          \"choices\": [\n" +
            "            {\n" +
            "              \"id\": 1042310,\n" +
            "              \"labels\": {\n" +
            "                \"additionalProp1\": \"string\",\n" +
            "                \"additionalProp2\": \"string\",\n" +
            "                \"additionalProp3\": \"string\"\n" +
            "              },\n" +
            "              \"price\": 2800\n" +
            "            }\n" +
            "          ],\n" +
            "          \"id\": 1042310,\n" +
            "          \"labels\": {\n" +
            "            \"additionalProp1\": \"string\",\n" +
            "            \"additionalProp2\": \"string\",\n" +
            "            \"additionalProp3\": \"string\"\n" +
            "          }\n" +
            "        }\n" +
            "      ],\n" +
            "      \"price\": 2800,\n" +
            "      \"quantity\": 3\n" +
            "    }\n" +
            "  ],\n" +
            "  \"status\": \"ACCEPTED\",\n" +
            "  \"total\": 2800\n" +
            "}"

    /**
     * One active menu item, id 12742, with generic labels. The metadata does not describe that
     * content: empty is true, numberOfElements, totalElements, size and pageSize are all 0, and
     * sort reports sorted and unsorted both true. Code that trusts the counts will see an empty
     * page even though content holds one item.
     */
    val menu ="{\n" +
            "  \"content\": [\n" +
            "    {\n" +
            "      \"active\": true,\n" +
            "      \"id\": 12742,\n" +
            "      \"labels\": {\n" +
            "        \"additionalProp1\": \"string\",\n" +
            "        \"additionalProp2\": \"string\",\n" +
            "        \"additionalProp3\": \"string\"\n" +
            "      }\n" +
            "    }\n" +
            "  ],\n" +
            "  \"empty\": true,\n" +
            "  \"first\": true,\n" +
            "  \"last\": true,\n" +
            "  \"number\": 0,\n" +
            "  \"numberOfElements\": 0,\n" +
            "  \"pageable\": {\n" +
            "    \"offset\": 0,\n" +
            "    \"pageNumber\": 0,\n" +
            "    \"pageSize\": 0,\n" +
            "    \"paged\": true,\n" +
            "    \"sort\": {\n" +
            "      \"empty\": true,\n" +
            "      \"sorted\": true,\n" +
            "      \"unsorted\": true\n" +
            "    },\n" +
            "    \"unpaged\": true\n" +
            "  },\n" +
            "  \"size\": 0,\n" +
            "  \"sort\": {\n" +
            "    \"empty\": true,\n" +
            "    \"sorted\": true,\n" +
            "    \"unsorted\": true\n" +
            "  },\n" +
            "  \"totalElements\": 0,\n" +
            "  \"totalPages\": 0\n" +
            "}"

    /**
     * Repeats one transfer many times, each with amount 2800, id and orderId 1042310 and the same
     * UTC timestamp, which makes it useful for filling a long scrolling list. Because every entry
     * is identical, anything that deduplicates or diffs by id collapses them into one. As in menu,
     * the page metadata says empty with totalElements, totalPages and numberOfElements at 0, so
     * only the content array reflects how many rows there are.
     */
    val financeTransfers ="{\n" +
            "  \"content\": [\n" +
            "    {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    },\n" +
            "     {\n" +
            "      \"amount\": 2800,\n" +
            "      \"id\": 1042310,\n" +
            "      \"orderId\": 1042310,\n" +
            "      \"transactionDate\": \"2018-05-14T10:11:59.197Z\"\n" +
            "    }\n" +
            "  ],\n" +
            "  \"empty\": true,\n" +
            "  \"first\": true,\n" +
            "  \"last\": true,\n" +
            "  \"number\": 0,\n" +
            "  \"numberOfElements\": 0,\n" +
            "  \"pageable\": {\n" +
            "    \"offset\": 0,\n" +
            "    \"pageNumber\": 0,\n" +
            "    \"pageSize\": 0,\n" +
            "    \"paged\": true,\n" +
            "    \"sort\": {\n" +
            "      \"empty\": true,\n" +
            "      \"sorted\": true,\n" +
            "      \"unsorted\": true\n" +
            "    },\n" +
            "    \"unpaged\": true\n" +
            "  },\n" +
            "  \"size\": 0,\n" +
            "  \"sort\": {\n" +
            "    \"empty\": true,\n" +
            "    \"sorted\": true,\n" +
            "    \"unsorted\": true\n" +
            "  },\n" +
            "  \"totalElements\": 0,\n" +
            "  \"totalPages\": 0\n" +
            "}"




}
