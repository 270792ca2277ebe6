// Stand-in for the Kuaishou ad SDK's JSON annotation: a marker with no processing.
package com.ksad.json.annotation

@Target(AnnotationTarget.CLASS)
annotation class KsJson
